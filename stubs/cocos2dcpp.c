/* Stand-in for the native library cocos2dcpp (the C++ game on the cocos2d-x engine, not to be had here):
   each native method that the Java side declares prints its call and arguments to stderr. */
#include <jni.h>
#include <stdio.h>

static void print(JNIEnv *env, jstring text)
{
	const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
	fprintf(stderr, " %s", chars);
	(*env)->ReleaseStringUTFChars(env, text, chars);
}

JNIEXPORT void JNICALL Java_BrileRa_Manager_KeyManager_nativeKeyDown(JNIEnv *env, jclass cls, jint keyCode)
{
	fprintf(stderr, "cocos2dcpp: nativeKeyDown %d\n", keyCode);
}

JNIEXPORT void JNICALL Java_BrileRa_Manager_KeyManager_nativeKeyUp(JNIEnv *env, jclass cls, jint keyCode)
{
	fprintf(stderr, "cocos2dcpp: nativeKeyUp %d\n", keyCode);
}

JNIEXPORT void JNICALL Java_BrileRa_Manager_SDKManager_nativePayResultCallBack(JNIEnv *env, jclass cls,
		jstring OrderNumber, jint Result, jstring Msg)
{
	fprintf(stderr, "cocos2dcpp: nativePayResultCallBack");
	print(env, OrderNumber);
	fprintf(stderr, " %d", Result);
	print(env, Msg);
	fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_BrileRa_Manager_SDKManager_nativeUserInfoCallBack(JNIEnv *env, jclass cls, jint Result,
		jstring Name, jstring Birthday, jstring Sex, jstring NickName, jstring Phone, jstring UserID)
{
	fprintf(stderr, "cocos2dcpp: nativeUserInfoCallBack %d", Result);
	print(env, Name);
	print(env, Birthday);
	print(env, Sex);
	print(env, NickName);
	print(env, Phone);
	print(env, UserID);
	fprintf(stderr, "\n");
}

JNIEXPORT void JNICALL Java_BrileRa_Manager_SDKManager_nativeUserSubmitUserScoreCallBack(JNIEnv *env, jclass cls,
		jint Result, jstring Msg)
{
	fprintf(stderr, "cocos2dcpp: nativeUserSubmitUserScoreCallBack %d", Result);
	print(env, Msg);
	fprintf(stderr, "\n");
}
