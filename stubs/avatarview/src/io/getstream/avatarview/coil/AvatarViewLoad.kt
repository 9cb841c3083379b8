// Stand-in for the AvatarView library's Coil extension (io.getstream.avatarview.coil): loads a local image
// (content: or file: Uri) into the avatar; if it can't be read, the avatar falls back to its initials.
@file:JvmName("AvatarViewLoad")

package io.getstream.avatarview.coil

import android.graphics.BitmapFactory
import android.net.Uri
import io.getstream.avatarview.AvatarView

/**
 * Decodes only through ContentResolver, on the calling thread; the Coil extension loads
 * asynchronously.
 */
fun AvatarView.loadImage(data: Uri) {
    val bitmap = try {
        context.contentResolver.openInputStream(data)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
    if (bitmap != null) setImageBitmap(bitmap) else setImageDrawable(null)
}
