/*
 * Registers the app's shared services and its screen view models with the Koin dependency injector
 * so that other code can ask for them by type instead of building them itself. The services and
 * repositories are declared as singletons, so every request returns the same instance and any
 * state they hold is shared app-wide. The view models are declared as factories, so each request
 * builds a new one. Every definition calls a no-argument constructor, so no definition here pulls
 * another from Koin.
 */
package com.velmerex.delivery.koin

import com.velmerex.delivery.MyApplication
import com.velmerex.delivery.SplashScreenViewModel
import com.velmerex.delivery.api.ApiService
import com.velmerex.delivery.payU.api.PayUApi
import com.velmerex.delivery.payU.config.PaymentMethodsProvider
import com.velmerex.delivery.repository.AuthenticationRepository
import com.velmerex.delivery.repository.PayURepository
import com.velmerex.delivery.repository.PaymentMethodsRepository
import com.velmerex.delivery.repository.UserRepository
import com.velmerex.delivery.settings.viewmodel.DeleteProfileViewModel
import com.velmerex.delivery.settings.viewmodel.FaqViewModel
import com.velmerex.delivery.settings.viewmodel.LanguageViewModel
import com.velmerex.delivery.view.client.editorder.EditOrderViewModel
import com.velmerex.delivery.view.client.selectproduct.SelectProductViewModel
import com.velmerex.delivery.view.client.viewmodel.CheckOutOrderViewModel
import com.velmerex.delivery.view.client.viewmodel.ForgotClientViewModel
import com.velmerex.delivery.view.client.viewmodel.MenuViewModel
import com.velmerex.delivery.view.client.viewmodel.OrdersViewModel
import com.velmerex.delivery.view.client.viewmodel.RestaurantViewModel
import com.velmerex.delivery.view.client.viewmodel.ScheduleViewModel
import com.velmerex.delivery.view.client.viewmodel.settings.PaymentViewModel
import com.velmerex.delivery.view.courier.login.viewmodel.ForgotViewModel
import com.velmerex.delivery.view.courier.login.viewmodel.LoginDriverViewModel
import com.velmerex.delivery.view.courier.viewmodel.CheckListViewModel
import com.velmerex.delivery.view.courier.viewmodel.CommentViewModel
import com.velmerex.delivery.view.courier.viewmodel.CourierOrderPageViewModel
import com.velmerex.delivery.view.courier.viewmodel.HistoryViewModel
import com.velmerex.delivery.view.courier.viewmodel.HomeViewModel
import com.velmerex.delivery.view.courier.viewmodel.RouteViewModel
import com.velmerex.delivery.view.login.UserViewModel
import com.yummy.delivery.repository.PersistentRepository
import com.yummy.delivery.view.courier.main.ui.notification.viewmodel.NotifViewModel
import org.koin.dsl.module

/**
 * The module only takes effect once it is loaded into a running Koin application, for example
 * through startKoin; until then, asking Koin for any of these types fails.
 */
val appModule = module {
    // Koin builds a single lazily on its first request and then caches it for the container's
    // lifetime. Because none of these constructors take dependencies, the declaration order does
    // not matter.
    single { MyApplication() }
    single { ApiService() }
    single { PayUApi() }
    single { UserRepository() }
    single { PayURepository() }
    single { PaymentMethodsRepository() }
    single { PaymentMethodsProvider() }
    single { PersistentRepository() }
    single { AuthenticationRepository() }

    // A factory is never cached, so two injections of the same view model type receive separate
    // objects. Their state lasts only as long as the holder keeps its reference.
    factory { CommentViewModel() }
    factory { ForgotViewModel() }
    factory { ForgotClientViewModel() }
    factory { RestaurantViewModel() }
    factory { NotifViewModel() }
    factory { RouteViewModel() }
    factory { CheckListViewModel() }
    factory { ScheduleViewModel() }
    factory { UserViewModel() }
    factory { MenuViewModel() }
    factory { PaymentViewModel() }
    factory { CheckOutOrderViewModel() }
    factory { OrdersViewModel() }
    factory { LoginDriverViewModel() }
    factory { HomeViewModel() }
    factory { SplashScreenViewModel() }
    factory { HistoryViewModel() }
    factory { LanguageViewModel() }
    factory { FaqViewModel() }
    factory { CourierOrderPageViewModel() }
    factory { DeleteProfileViewModel() }
    factory { EditOrderViewModel() }
    factory { SelectProductViewModel() }
}
