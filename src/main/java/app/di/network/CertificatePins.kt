/*
 * Keeps two SHA-256 pin strings as a companion list, read as CertificatePins.SHA256_PINS without
 * an instance.
 */
package app.di.network

class CertificatePins {

  companion object {

    val SHA256_PINS: List<String> = listOf(
      "18:1D:67:F7:35:8B:96:81:4C:22:19:68:75:0D:30:EC:F2:6D:7E:D9:95:92:1F:61:67:70:F7:72:DE:E2:32:AB",
      "B3:BB:30:E2:55:3B:25:48:6A:77:04:49:F5:F0:BB:B0:22:F2:A2:DF:A6:D8:46:B8:8A:C7:8B:8A:E2:D5:7E:00"
    )
  }
}
