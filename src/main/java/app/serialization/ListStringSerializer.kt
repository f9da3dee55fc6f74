/*
 * Turns a list of strings into Base64 text of its Java-serialized form and back; deserialize
 * decodes the Base64, then reads one object from the bytes that serialize produced.
 */
package app.serialization

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class ListStringSerializer : ListStringCodec {

    override fun serialize(list: List<String>): String {

        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(list)
        objectOutputStream.flush()
        // Base64.DEFAULT may insert line breaks, and decoding with the same flag accepts them.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)

    }

    override fun deserialize(listString: String): List<String> {

            val bytes = Base64.decode(listString, Base64.DEFAULT)
            val objectInputStream = ObjectInputStream(ByteArrayInputStream(bytes))
            // Non-String elements are dropped rather than failing, while a stored object that is
            // not a List throws ClassCastException.
            return (objectInputStream.readObject() as List<*>).filterIsInstance<String>()


    }
}
