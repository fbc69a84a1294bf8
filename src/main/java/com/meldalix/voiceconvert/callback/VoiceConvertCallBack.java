/*
 * Listener for a voice conversion session that receives readiness signals, converted audio chunks
 * with an end flag and voice id, raw input samples, and errors.
 */
package com.meldalix.voiceconvert.callback;

public interface VoiceConvertCallBack {

    void onReady();
    void canSpeech();
    void onAudioOutput(byte[] data, boolean isLast, String voiceId);
    void onOriginData(byte[] data,int sampleNum);
    void onError(String code, String message, String action);

}
