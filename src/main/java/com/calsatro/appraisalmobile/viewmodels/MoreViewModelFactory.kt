/*
 * Lets the lifecycle ViewModelProvider build a MoreViewModel using the Application this factory
 * holds.
 */
package com.calsatro.appraisalmobile.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class MoreViewModelFactory(val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>, extras: CreationExtras
    ): T {
        // Defers to the interface's default, which calls the single-argument create below.
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of MoreViewModel. Any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(MoreViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MoreViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
