package com.quaranix.mobile.core.io.model.receive

import android.graphics.Color

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {

    // Last two hex digits of the value, zero-padded
    private fun toHexByte(i: Int): String {
        // E.g. 255 -> "00ff" -> "ff"; 5 -> "005" -> "05".
        val s = "00" + Integer.toHexString(i)
        return s.substring(s.length - 2, s.length)
    }

    @FromJson
    fun fromJson(hexColor: String): Int? {
        // Throws IllegalArgumentException for any string Color.parseColor cannot read.
        return Color.parseColor(hexColor)
    }

    // Writes the channels in the order alpha, red, green, blue, as fromJson reads them
    @ToJson
    fun toJson(rgb: Int): String {
        val alpha = Color.alpha(rgb)
        val blue = Color.blue(rgb)
        val green = Color.green(rgb)
        val red = Color.red(rgb)
        return "#${toHexByte(alpha)}${toHexByte(red)}${toHexByte(green)}${toHexByte(blue)}"
    }
}
