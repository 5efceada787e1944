// Stand-in for DataFixerUpper's JsonOps; the stand-in codecs know JSON only.
package com.mojang.serialization;

public enum JsonOps {
    INSTANCE
}
