/*
 * Holds a lookup from MethodToInvoke ordinals to small case numbers, built once when the class
 * loads; any ordinal the static block never sets keeps the value 0.
 */
package io.app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ActivityTypeOrdinalMap {


    public static final int[] ordinalMap = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Ordinal 3 maps to 1 and ordinal 0 maps to 6; each write is guarded on its own.
        try {ordinalMap[3]=1;} catch(NoSuchFieldError error){}
        try {ordinalMap[4]=2;} catch(NoSuchFieldError error){}
        try {ordinalMap[2]=3;} catch(NoSuchFieldError error){}
        try {ordinalMap[5]=4;} catch(NoSuchFieldError error){}
        try {ordinalMap[6]=5;} catch(NoSuchFieldError error){}
        try {ordinalMap[0]=6;} catch(NoSuchFieldError error){}
        try {ordinalMap[1]=7;} catch(NoSuchFieldError error){}
    }
}
