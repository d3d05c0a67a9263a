/*
 * Declares a method-free interface extending Android's IInterface binder contract.
 */
package com.google.android.gms.dynamic;

import android.os.IInterface;

/**
 * Implementers must still provide asBinder, inherited from IInterface.
 */
public interface lr0 extends IInterface {
}
