/*
 * Answers connectivity and audio-routing questions for a Context, each by querying a system
 * service anew on every call, with no shared state. Most network checks take the
 * ConnectivityManager's active network, read its capabilities and test transport flags, and the
 * Context extension properties only delegate to these top-level functions. The public address is
 * fetched on the IO dispatcher inside a coroutine scope and awaited by getPublicIPAddress.
 */
package com.renvolia.framework.utils.connectivity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

fun Context.getDeviceIPAddress() = getIPAddressForDevice(this)

// Asks a public echo service for the address the device is seen from; null on any failure.
suspend fun getDevicePublicIPAddress() = coroutineScope {
    // Because coroutineScope suspends until its children finish, the Deferred this returns is
    // already complete when the caller receives it.
    async(Dispatchers.IO) {
        try {
            val url = URL("https://api.ipify.org")
            val connection = url.openConnection()
            // Connect and read each get their own 5000 ms limit, so a stalled service yields null
            // after the timeout instead of hanging.
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            val buffer = ByteArray(1024)
            // Keeps whatever a single read call delivers, up to 1024 bytes. If the stream is
            // already at its end, read returns -1, the String constructor throws, and the catch
            // turns that into null.
            val response = connection.getInputStream().read(buffer).let { bytesRead ->
                String(
                    buffer,
                    0,
                    bytesRead,
                    Charsets.UTF_8
                )
            }
            response
        } catch (e: Exception) {
            null
        }
    }
}

// Returns the first IPv4 address of the active network, if any.
fun getIPAddressForDevice(context: Context): String? {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val activeNetwork = connectivityManager?.activeNetwork
    val linkProperties = connectivityManager?.getLinkProperties(activeNetwork)

    val ipAddress =
        linkProperties?.linkAddresses?.firstOrNull { it.address.hostAddress?.contains('.') == true }
            ?.address?.hostAddress

    return ipAddress
}

val Context.networkConnectionType
    get() = getConnectionType(this)

val Context.networkOperatorName
    get() = getOperatorName(this)

/**
 * Awaits the Deferred from getDevicePublicIPAddress and returns its String, or null.
 */
suspend fun getPublicIPAddress() = getDevicePublicIPAddress().await()

val Context.isAudioRoutedThroughBluetooth
    get() = isBluetoothAudioConnected(this)

val Context.isAudioRoutedThroughHeadphones
    get() = isHeadphonesPluggedIn(this)

val Context.isConnected
    get() = isDeviceConnected(this)

val Context.isNetworkBluetooth
    get() = isBluetoothInternet(this)

val Context.isNetworkCellular
    get() = isCellular(this)

val Context.isNetworkEthernet
    get() = isEthernet(this)

val Context.isNetworkWifi
    get() = isWifi(this)

val Context.isNetworkWifiOrEthernet
    get() = isWifiOrEthernet(this)

/**
 * The order of the checks decides the label. A network reporting both cellular and WiFi transports
 * is labelled "Cell", and an empty string means none of the three matched or there is no active
 * network.
 */
fun getConnectionType(context: Context) = when {
    isCellular(context) -> "Cell"
    isWifi(context) -> "WiFi"
    isEthernet(context) -> "Lan"
    else -> ""
}

fun getOperatorName(context: Context): String {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return manager.networkOperatorName
}

@SuppressLint("MissingPermission")
fun isBluetoothAudioConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    try {
        // The adapter is asked whether any device holds an A2DP or headset connection.
        val adapter = manager.adapter
        // A2DP is tested before HEADSET, and either being connected is enough. A null adapter
        // compares null with STATE_CONNECTED, which is false, so the code falls through to false.
        // Any exception is printed and also ends in false.
        if (adapter?.getProfileConnectionState(
                BluetoothProfile.A2DP
            ) == BluetoothProfile.STATE_CONNECTED
        ) return true
        if (adapter?.getProfileConnectionState(
                BluetoothProfile.HEADSET
            ) == BluetoothProfile.STATE_CONNECTED
        ) return true
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return false
}

@SuppressLint("MissingPermission")
fun isBluetoothInternet(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.activeNetwork?.let { network ->
        val nc = manager.getNetworkCapabilities(network)
        // Unlike the other transport checks, this one also requires the internet capability, so a
        // Bluetooth link without it counts as not connected.
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true &&
                nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
    return false
}

@SuppressLint("MissingPermission")
fun isCellular(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.activeNetwork?.let { network ->
        val nc = manager.getNetworkCapabilities(network)
        // Null capabilities for the active network count as false here, as in the Ethernet and
        // WiFi checks.
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }
    return false
}

fun isDeviceConnected(context: Context): Boolean {
    // Evaluation short-circuits in this order, so the Bluetooth check only runs when the first two
    // return false.
    return isWifiOrEthernet(context) || isCellular(context) || isBluetoothInternet(context)
}

@SuppressLint("MissingPermission")
fun isEthernet(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.activeNetwork?.let { network ->
        val nc = manager.getNetworkCapabilities(network)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
    }
    return false
}

fun isHeadphonesPluggedIn(context: Context): Boolean {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // GET_DEVICES_ALL covers both inputs and outputs. Only the two wired types match, so USB or
    // Bluetooth headsets return false.
    audioManager.getDevices(AudioManager.GET_DEVICES_ALL)?.let { output ->
        output.forEach {
            if (it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true
            }
        }
    }
    return false
}

@SuppressLint("MissingPermission")
fun isWifi(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.activeNetwork?.let { network ->
        val nc = manager.getNetworkCapabilities(network)
        return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }
    return false
}

@SuppressLint("MissingPermission")
fun isWifiOrEthernet(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    manager.activeNetwork?.let { network ->
        val nc = manager.getNetworkCapabilities(network)
        // Either transport is enough. This combines isWifi and isEthernet while reading the
        // capabilities only once.
        return (nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false) ||
                (nc?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false)
    }
    return false
}
