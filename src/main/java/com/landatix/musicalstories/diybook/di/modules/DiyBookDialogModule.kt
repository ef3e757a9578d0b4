/*
 * Empty Dagger module handed to the dialog subcomponent; it declares no bindings.
 */
package com.landatix.musicalstories.diybook.di.modules

import dagger.Module

@Module
class DiyBookDialogModule{

}
