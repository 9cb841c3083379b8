/*
 * Turns each account, sign-in, one-time-code, password and address action into a coroutine that
 * calls UserRepository and publishes the outcome as a DataResult on a LiveData the screen
 * observes. Every action follows the same path: launch in viewModelScope, await the repository,
 * assign its result to one private MutableLiveData, or wrap any thrown Exception in
 * DataResult.Error and assign that instead. The only shared state is that set of backing fields.
 * editInfoUser and passwordUpdate write the same field, and clear swaps six of the fields for
 * fresh, empty instances, so screens must read the public getter again after clear to keep
 * receiving results.
 */
package com.velmerex.delivery.view.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmerex.delivery.api.DataResult
import com.velmerex.delivery.api.modelApi.ResponsEmpety
import com.velmerex.delivery.api.modelApi.address.ResponsAddress
import com.velmerex.delivery.api.modelApi.profile.ResponsProfile
import com.velmerex.delivery.api.modelApi.reg.RegUser
import com.velmerex.delivery.api.modelApi.responseAddress.AddressRessponse
import com.velmerex.delivery.api.modelApi.responslogin.ResponsLogin
import com.velmerex.delivery.modelmain.AddressAdd
import com.velmerex.delivery.modelmain.User
import com.velmerex.delivery.modelmain.UserLoginEmail
import com.velmerex.delivery.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * Takes its repository through the constructor, so whatever creates it must supply a
 * UserRepository. None of the methods block the caller; they only start coroutines tied to this
 * ViewModel's lifetime.
 */
class UserViewModel (private val userRepository: UserRepository) : ViewModel() {
    /**
     * Each pair keeps a private mutable holder and exposes it as read-only LiveData through a
     * getter that reads the field on every access. Because the holders are var, the getter returns
     * whichever instance the field holds at that moment.
     */
    private var _fcm = MutableLiveData<DataResult<ResponsEmpety?>>()
    val fcm: LiveData<DataResult<ResponsEmpety?>>
        get() = _fcm
    private var _lan = MutableLiveData<DataResult<ResponsEmpety?>>()
    val lan: LiveData<DataResult<ResponsEmpety?>>
        get() = _lan

    private var _phoneEdit = MutableLiveData<DataResult<ResponsLogin?>>()
    val phoneEdit: LiveData<DataResult<ResponsLogin?>>
        get() = _phoneEdit

    private var _codeEdit = MutableLiveData<DataResult<ResponsLogin>>()
    val codeEdit: LiveData<DataResult<ResponsLogin>>
        get() = _codeEdit

    private var _profile = MutableLiveData<DataResult<ResponsProfile?>>()
    val profile: LiveData<DataResult<ResponsProfile?>>
        get() = _profile

    private var _users = MutableLiveData<DataResult<ResponsLogin?>>()
    val users: LiveData<DataResult<ResponsLogin?>>
        get() = _users

    private var _loginGoogle = MutableLiveData<DataResult<ResponsLogin?>>()
    val loginGoogle: LiveData<DataResult<ResponsLogin?>>
        get() = _loginGoogle

    private var _phone = MutableLiveData<DataResult<ResponsLogin>>()
    val phone: LiveData<DataResult<ResponsLogin>>
        get() = _phone

    private var _code = MutableLiveData<DataResult<ResponsLogin>>()
    val code: LiveData<DataResult<ResponsLogin>>
        get() = _code

    private var _codeV = MutableLiveData<DataResult<ResponsLogin>>()
    val codeV: LiveData<DataResult<ResponsLogin>>
        get() = _codeV

    private var _forgotP = MutableLiveData<DataResult<ResponsLogin>>()
    val forgotP: LiveData<DataResult<ResponsLogin>>
        get() = _forgotP

    private var _resetP = MutableLiveData<DataResult<ResponsLogin>>()
    val resetP: LiveData<DataResult<ResponsLogin>>
        get() = _resetP

    private var _userReg = MutableLiveData<DataResult<ResponsLogin?>>()
    val userReg: LiveData<DataResult<ResponsLogin?>>
        get() = _userReg

    /**
     * Shared by editInfoUser and passwordUpdate, so an observer sees the last result of either
     * call and cannot tell from this field alone which request produced it.
     */
    private var _editinfo = MutableLiveData<DataResult<ResponsProfile?>>()
    val editinfo: LiveData<DataResult<ResponsProfile?>>
        get() = _editinfo

    private var _addressAdd = MutableLiveData<DataResult<AddressRessponse?>>()
    val addressAdd: LiveData<DataResult<AddressRessponse?>>
        get() = _addressAdd

    private var _addressEdit = MutableLiveData<DataResult<AddressRessponse?>>()
    val addressEdit: LiveData<DataResult<AddressRessponse?>>
        get() = _addressEdit

    private var _addressDelete = MutableLiveData<DataResult<ResponsLogin?>>()
    val addressDelete: LiveData<DataResult<ResponsLogin?>>
        get() = _addressDelete

    private var  _address =  MutableLiveData<DataResult<ResponsAddress?>>()
    val address: LiveData<DataResult<ResponsAddress?>>
        get()= _address
    private var  _usersReg =  MutableLiveData<DataResult<List<User?>?>>()
    val usersReg: LiveData<DataResult<List<User?>?>>
        get()=_usersReg

    /**
     * Replaces six holders with new empty MutableLiveData objects instead of setting a value, so
     * nothing is emitted to current observers. Those observers stay attached to the old instances
     * and stop receiving results. A later observe through the getter starts with no value, so a
     * stale login, profile or address result is not replayed to it. The other holders keep their
     * current instance and last value.
     */
    fun clear(){
        _lan= MutableLiveData<DataResult<ResponsEmpety?>>()
        _users= MutableLiveData<DataResult<ResponsLogin?>>()
        _address=  MutableLiveData<DataResult<ResponsAddress?>>()
        _addressEdit= MutableLiveData<DataResult<AddressRessponse?>>()
        _userReg= MutableLiveData<DataResult<ResponsLogin?>>()
        _profile= MutableLiveData<DataResult<ResponsProfile?>>()
    }

    /**
     * The value is assigned inside the coroutine, which viewModelScope runs on the main
     * dispatcher, so setting value directly is allowed here. The coroutine is cancelled together
     * with the ViewModel.
     */
    fun setFcm(token:String,type:String) {
        viewModelScope.launch {
            try {
                // The repository already returns a DataResult, so its success or error value is
                // published as it is; only exceptions thrown out of the call reach the catch.
                _fcm.value=userRepository.setFcm(token,type)

            } catch (e: Exception) {
                // Wrapping the exception keeps failures on the same DataResult channel that
                // observers already handle, instead of letting it propagate out of the coroutine.
                _fcm.value = DataResult.Error(e)
            }
        }
    }
    /**
     * Two calls in flight at once each run their own coroutine, so lan ends up holding whichever
     * result finishes last, not necessarily the one from the latest request.
     */
    fun setLanguage(set: Int) {
        viewModelScope.launch {
            try {
                _lan.value=userRepository.setLanguage(set)

            } catch (e: Exception) {
                _lan.value = DataResult.Error(e)
            }
        }
    }

    /**
     * Pairs with checkOtpReset. This call publishes on phoneEdit and the code check publishes on
     * codeEdit, so the screen observes the two holders separately.
     */
    fun sendPhoneResetOtp(phone: String) {
        viewModelScope.launch {
            try {
                _phoneEdit.value=userRepository.sendPhoneResetOtp(phone)

            } catch (e: Exception) {
                _phoneEdit.value= DataResult.Error(e)
            }
        }
    }

    fun checkOtpReset(phone: String,code:String) {
        viewModelScope.launch {
            try {
                _codeEdit.value=userRepository.checkOtpReset(phone,code)

            } catch (e: Exception) {
                _codeEdit.value= DataResult.Error(e)
            }
        }
    }

    /**
     * Writes into _profile, one of the holders clear replaces, so after clear a screen must
     * observe profile again before this result reaches it.
     */
    fun getProfile_2() {
        viewModelScope.launch {
            try {
                _profile.value=userRepository.getProfile()

            } catch (e: Exception) {
                _profile.value = DataResult.Error(e)
            }
        }
    }
    fun loadUsers(user:UserLoginEmail) {
        viewModelScope.launch {
            try {
                _users.value=userRepository.getUsers(user)

            } catch (e: Exception) {
                _users.value= DataResult.Error(e)
            }
        }
    }

    /**
     * loginGoogle is not reset by clear, so a new observer receives the last result again straight
     * away.
     */
    fun googleLogin(token:String,flag:Int){
        viewModelScope.launch {
            try {
                _loginGoogle.value=userRepository.googleLogin(token,flag)

            } catch (e: Exception) {
                _loginGoogle.value= DataResult.Error(e)
            }
        }
    }

    /**
     * Every parameter defaults to null, so a caller can name only the fields it changes. For
     * example, editInfoUser(name = "A") passes "A" and three nulls on to the repository.
     */
    fun editInfoUser(name:String?= null, email:String?= null, fcm:String?= null, phone:String?= null){
        viewModelScope.launch {
            try {
                _editinfo.value=userRepository.editInfoUser(name, email, fcm, phone)

            } catch (e: Exception) {
                _editinfo.value= DataResult.Error(e)
            }
        }
    }

    /**
     * Publishes on editinfo, the same holder that editInfoUser uses, so running both at once
     * leaves only the later-finishing result visible.
     */
    fun passwordUpdate(current_password:String, password:String, password_confirmation:String){
        viewModelScope.launch {
            try {
                _editinfo.value=userRepository.passwordUpdate(current_password,password,password_confirmation)

            } catch (e: Exception) {
                _editinfo.value= DataResult.Error(e)
            }
        }
    }

    fun regUsers( header:String,user: RegUser){
        viewModelScope.launch {
            try {
                _userReg.value=userRepository.setUserReg(header,user)

            } catch (e: Exception) {
               _userReg.value= DataResult.Error(e)
            }
        }
    }

    /**
     * sendOtp, checkOtp and verifyOtp each publish on their own holder: phone, code and codeV.
     * clear resets none of them, so re-observing shows the previous result immediately.
     */
    fun sendOtp(phone:String) {
        viewModelScope.launch {
            try {
                _phone.value=userRepository.sendOtp(phone)

            } catch (e: Exception) {
                _phone.value= DataResult.Error(e)
            }
        }
    }
    fun checkOtp(phone:String,code:String) {
        viewModelScope.launch {
            try {
                _code.value=userRepository.checkOtp(phone,code)

            } catch (e: Exception) {
                _code.value= DataResult.Error(e)
            }
        }
    }
    fun verifyOtp(phone:String,code:String) {
        viewModelScope.launch {
            try {
                _codeV.value=userRepository.verifyOtp(phone,code)

            } catch (e: Exception) {
                _codeV.value= DataResult.Error(e)
            }
        }
    }

    /**
     * Starts the email path. Its result goes to forgotP, and resetPassword later sends the email,
     * both passwords and the code together and publishes on resetP.
     */
    fun forgotPassword(email: String) {
        viewModelScope.launch {
            try {
                _forgotP.value=userRepository.forgotPassword(email)

            } catch (e: Exception) {
                _forgotP.value= DataResult.Error(e)
            }
        }
    }

    fun resetPassword(email:String,password:String, passwordConfirmation:String, otpCode:String) {
        viewModelScope.launch {
            try {
                _resetP.value=userRepository.resetPassword(email,password,passwordConfirmation,otpCode)

            } catch (e: Exception) {
                _resetP.value= DataResult.Error(e)
            }
        }
    }

    /**
     * The address string and the body are passed unchanged to the repository. The result lands on
     * addressEdit, which clear resets, while addressAdd and addressDelete keep their values.
     */
    fun editAddresses(address: String,addressBody: AddressAdd) {
        viewModelScope.launch {
            try {
                _addressEdit.value=userRepository.editAddresses(address,addressBody)

            } catch (e: Exception) {
                _addressEdit.value= DataResult.Error(e)
            }
        }
    }
    fun deleteAddresses(address: String) {
        viewModelScope.launch {
            try {
                _addressDelete.value=userRepository.deleteAddresses(address)

            } catch (e: Exception) {
                _addressDelete.value= DataResult.Error(e)
            }
        }
    } fun addAddresses(addressBody: AddressAdd) {
        viewModelScope.launch {
            try {
                _addressAdd.value=userRepository.addAddresses(addressBody)

            } catch (e: Exception) {
                _addressAdd.value= DataResult.Error(e)
            }
        }
    }
    /**
     * Because clear replaces _address, a list fetched before clear is not delivered to observers
     * that attach to the new holder afterwards.
     */
    fun getAddress_2() {
        viewModelScope.launch {
            try {
                _address.value=userRepository.getAddress()

            } catch (e: Exception) {
                _address.value = DataResult.Error(e)
            }
        }
    }
}
