package com.telnelix.fsclient_android.entities

/** The screen whose toolbar shows an answer. */
enum class ToolbarState { HOME }
