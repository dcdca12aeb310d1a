/*
 * An empty class whose only content is the @BindingBuildInfo annotation.
 */
package com.telnelix.fsclient_android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
