/*
 * Builds a signed multipart request for one file and returns the repository's upload call as a
 * Flow unwrapped by mapBaseResp. Each call draws one random digit and reads the clock once. It
 * sends both as form fields beside randStr and derives passwd from those same values, so every
 * field describes a single signing.
 */
package com.evbero.pkg.msg

import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.SignUtils
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.entity.UploadReturn
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads a recording with the signed form fields that the file server checks (the random string
 * from getRandStr, signed with a random digit and the time).
 */
object UploadFileProvidier {
    private val chatRepository by lazy { ChatRepository() }

    fun uploadHuFile(randStr: Any, file: File): Flow<UploadReturn> {
        val params: MutableMap<String, RequestBody> = LinkedHashMap()
        val randInt = SignUtils().getRandom(0, 9)
        val time = System.currentTimeMillis()
        params["randInt"] = randInt.toString().toRequestBody()
        params["t"] = time.toString().toRequestBody()
        params["v"] = randInt.toString().toRequestBody()
        params["randStr"] = randStr.toString().toRequestBody()
        params["dirType"] = "3".toRequestBody()
        // passwd must use the randInt and time already put in the form; a second draw or clock
        // read would not match them.
        params["passwd"] = SignUtils().sign(randInt.toLong(), time, randInt, randStr.toString()).toRequestBody()
        val filePart = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        return chatRepository.uploadVoice(filePart, params).mapBaseResp()
    }
}
