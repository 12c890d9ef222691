/*
 * Stand-in for the game's native library "game", which is not rebuilt here: the SDKPlatform
 * natives that the Java side calls, each printing its name and text through Java's System.out.
 */
#include <jni.h>

static void say(JNIEnv *env, const char *name, jstring text) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID field = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, system, field);
    jclass stream = (*env)->GetObjectClass(env, out);
    jmethodID print = (*env)->GetMethodID(env, stream, "print", "(Ljava/lang/String;)V");
    jmethodID println = (*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, print, (*env)->NewStringUTF(env, name));
    (*env)->CallVoidMethod(env, out, println, text);
}

JNIEXPORT void JNICALL Java_com_lanrovex_Xia_SDKPlatform_processTransactionSuccess(JNIEnv *env, jclass cls, jstring oid) {
    say(env, "processTransactionSuccess: ", oid);
}

JNIEXPORT void JNICALL Java_com_lanrovex_Xia_SDKPlatform_processTransactionFail(JNIEnv *env, jclass cls, jstring oid) {
    say(env, "processTransactionFail: ", oid);
}
