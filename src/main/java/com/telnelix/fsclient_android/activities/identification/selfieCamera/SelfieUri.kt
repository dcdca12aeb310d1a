/*
 * Keeps the selfie Uri in one top-level variable, which Java reaches through the
 * SelfieCameraViewModelKt class.
 */
@file:JvmName("SelfieCameraViewModelKt")

package com.telnelix.fsclient_android.activities.identification.selfieCamera

import android.net.Uri

var selfieUri: Uri? = null
