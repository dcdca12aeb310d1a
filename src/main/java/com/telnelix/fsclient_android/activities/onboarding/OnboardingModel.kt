/*
 * Holds the data for one onboarding page: an image resource id, a title and a description.
 */
package com.telnelix.fsclient_android.activities.onboarding

class OnboardingModel(var image: Int, var title: String, var descriptor: String)
