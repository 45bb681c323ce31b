// Stands for kotlin.text's substringAfter and substringBefore under their obfuscated names, as the
// extension functions Kotlin callers import from package ha (o0 and r0, as in ha.k_2).
@file:JvmName("StringExtensionsKt")

package ha

fun String.o0(delimiter: String): String = substringAfter(delimiter)

fun String.r0(delimiter: String): String = substringBefore(delimiter)
