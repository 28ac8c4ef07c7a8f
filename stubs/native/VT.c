/* Stand-in for the native library VT of the older version: each getter returns a neutral key, never a real path. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/*
 * Built like vt-lib.c: a getter's key is its own name followed by one "/%s" per value its callers
 * fill in with String.format. Kinds: K gives the key as is; U gives an absolute URL (the base URL, then
 * the key); B gives a base for other paths (U plus "/"). The base URL is the setting the main version
 * reads (system property midalia.baseUrl, else http://127.0.0.1:8080/).
 */
static jstring key(JNIEnv *env, const char *name, int slots, char kind) {
    char buf[512] = "";
    if (kind != 'K') {
        jclass system = (*env)->FindClass(env, "java/lang/System");
        jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
        jstring base = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "midalia.baseUrl"), (*env)->NewStringUTF(env, "http://127.0.0.1:8080/"));
        if ((*env)->ExceptionCheck(env)) return NULL;
        const char *chars = (*env)->GetStringUTFChars(env, base, NULL);
        snprintf(buf, 256, "%s", chars);
        (*env)->ReleaseStringUTFChars(env, base, chars);
    }
    strcat(buf, name);
    for (int i = 0; i < slots; i++) strcat(buf, "/%s");
    if (kind == 'B') strcat(buf, "/");
    return (*env)->NewStringUTF(env, buf);
}

#define GETTER(cls, name, slots, kind) \
    JNIEXPORT jstring JNICALL Java_##cls##_##name(JNIEnv *env, jclass type, jobject context) { \
        return key(env, #name, slots, kind); \
    }

/* Getters declared in org.garratra.constants.Constant */
GETTER(org_garratra_constants_Constant, h1, 0, 'B')
GETTER(org_garratra_constants_Constant, h2, 0, 'B')
GETTER(org_garratra_constants_Constant, h3, 0, 'U')
GETTER(org_garratra_constants_Constant, h4, 0, 'U')
GETTER(org_garratra_constants_Constant, h5, 0, 'U')
GETTER(org_garratra_constants_Constant, h6, 0, 'U')
GETTER(org_garratra_constants_Constant, h9, 0, 'U')
GETTER(org_garratra_constants_Constant, h10, 0, 'U')
GETTER(org_garratra_constants_Constant, h11, 0, 'U')
GETTER(org_garratra_constants_Constant, h12, 0, 'U')
GETTER(org_garratra_constants_Constant, h13, 0, 'K')
GETTER(org_garratra_constants_Constant, h15, 0, 'U')
GETTER(org_garratra_constants_Constant, h16, 0, 'U')
GETTER(org_garratra_constants_Constant, h17, 0, 'U')
GETTER(org_garratra_constants_Constant, h18, 0, 'U')
GETTER(org_garratra_constants_Constant, h19, 1, 'K')
GETTER(org_garratra_constants_Constant, h20, 1, 'K')
GETTER(org_garratra_constants_Constant, h21, 0, 'B')
GETTER(org_garratra_constants_Constant, h22, 0, 'U')
GETTER(org_garratra_constants_Constant, h23, 0, 'U')
GETTER(org_garratra_constants_Constant, h24, 0, 'U')
GETTER(org_garratra_constants_Constant, h25, 0, 'B')
GETTER(org_garratra_constants_Constant, h26, 0, 'U')
GETTER(org_garratra_constants_Constant, h27, 0, 'U')
GETTER(org_garratra_constants_Constant, h28, 1, 'K')
GETTER(org_garratra_constants_Constant, h29, 0, 'U')
GETTER(org_garratra_constants_Constant, h30, 1, 'K')
GETTER(org_garratra_constants_Constant, h31, 0, 'U')
GETTER(org_garratra_constants_Constant, h32, 0, 'U')
GETTER(org_garratra_constants_Constant, h33, 0, 'U')
GETTER(org_garratra_constants_Constant, h34, 0, 'U')
GETTER(org_garratra_constants_Constant, h35, 0, 'U')
GETTER(org_garratra_constants_Constant, h36, 0, 'U')
GETTER(org_garratra_constants_Constant, h37, 0, 'U')
GETTER(org_garratra_constants_Constant, h38, 0, 'U')
GETTER(org_garratra_constants_Constant, h39, 0, 'U')
GETTER(org_garratra_constants_Constant, h40, 0, 'U')
GETTER(org_garratra_constants_Constant, h41, 0, 'U')
GETTER(org_garratra_constants_Constant, h42, 0, 'U')
GETTER(org_garratra_constants_Constant, h43, 1, 'U')
GETTER(org_garratra_constants_Constant, h44, 1, 'U')
GETTER(org_garratra_constants_Constant, h45, 4, 'K')
GETTER(org_garratra_constants_Constant, h46, 0, 'K')
GETTER(org_garratra_constants_Constant, h47, 4, 'K')
GETTER(org_garratra_constants_Constant, h48, 4, 'K')
GETTER(org_garratra_constants_Constant, h49, 2, 'K')
GETTER(org_garratra_constants_Constant, h50, 2, 'K')
GETTER(org_garratra_constants_Constant, h51, 2, 'K')
GETTER(org_garratra_constants_Constant, h52, 0, 'U')
GETTER(org_garratra_constants_Constant, h54, 9, 'K')
GETTER(org_garratra_constants_Constant, h55, 5, 'K')
GETTER(org_garratra_constants_Constant, h56, 5, 'K')
GETTER(org_garratra_constants_Constant, h57, 5, 'K')
GETTER(org_garratra_constants_Constant, h59, 5, 'K')
GETTER(org_garratra_constants_Constant, h60, 1, 'K')
GETTER(org_garratra_constants_Constant, h63, 1, 'K')
GETTER(org_garratra_constants_Constant, h64, 3, 'K')
GETTER(org_garratra_constants_Constant, h65, 5, 'K')
GETTER(org_garratra_constants_Constant, h66, 1, 'K')
GETTER(org_garratra_constants_Constant, h67, 1, 'K')
GETTER(org_garratra_constants_Constant, h68, 5, 'K')
GETTER(org_garratra_constants_Constant, h69, 5, 'K')
GETTER(org_garratra_constants_Constant, h70, 3, 'K')
GETTER(org_garratra_constants_Constant, h71, 3, 'K')
GETTER(org_garratra_constants_Constant, h72, 4, 'K')
GETTER(org_garratra_constants_Constant, h73, 6, 'K')
GETTER(org_garratra_constants_Constant, h74, 0, 'K')
GETTER(org_garratra_constants_Constant, h75, 6, 'K')
GETTER(org_garratra_constants_Constant, h76, 5, 'K')
GETTER(org_garratra_constants_Constant, h77, 1, 'K')
GETTER(org_garratra_constants_Constant, h78, 1, 'K')
GETTER(org_garratra_constants_Constant, h79, 6, 'K')
GETTER(org_garratra_constants_Constant, h80, 5, 'K')
GETTER(org_garratra_constants_Constant, h81, 1, 'K')
GETTER(org_garratra_constants_Constant, h82, 1, 'K')
GETTER(org_garratra_constants_Constant, h83, 6, 'K')
GETTER(org_garratra_constants_Constant, h84, 5, 'K')
GETTER(org_garratra_constants_Constant, h85, 1, 'K')
GETTER(org_garratra_constants_Constant, h86, 1, 'K')
GETTER(org_garratra_constants_Constant, h87, 6, 'K')
GETTER(org_garratra_constants_Constant, h88, 1, 'K')
GETTER(org_garratra_constants_Constant, h89, 1, 'K')
GETTER(org_garratra_constants_Constant, h90, 0, 'K')
GETTER(org_garratra_constants_Constant, h91, 6, 'K')
GETTER(org_garratra_constants_Constant, h92, 1, 'K')
GETTER(org_garratra_constants_Constant, h93, 1, 'K')
GETTER(org_garratra_constants_Constant, h94, 6, 'K')
GETTER(org_garratra_constants_Constant, h95, 4, 'K')
GETTER(org_garratra_constants_Constant, h96, 5, 'K')
GETTER(org_garratra_constants_Constant, h97, 5, 'K')
GETTER(org_garratra_constants_Constant, h98, 5, 'K')
GETTER(org_garratra_constants_Constant, h99, 5, 'K')
GETTER(org_garratra_constants_Constant, h100, 1, 'K')
GETTER(org_garratra_constants_Constant, h101, 5, 'K')
GETTER(org_garratra_constants_Constant, h102, 7, 'K')
GETTER(org_garratra_constants_Constant, h103, 5, 'K')
GETTER(org_garratra_constants_Constant, h104, 2, 'K')
GETTER(org_garratra_constants_Constant, h105, 6, 'K')
GETTER(org_garratra_constants_Constant, h106, 4, 'K')
GETTER(org_garratra_constants_Constant, h107, 5, 'K')
GETTER(org_garratra_constants_Constant, h108, 2, 'K')
GETTER(org_garratra_constants_Constant, h109, 4, 'K')
GETTER(org_garratra_constants_Constant, h110, 3, 'K')
GETTER(org_garratra_constants_Constant, h111, 0, 'K')
GETTER(org_garratra_constants_Constant, h112, 0, 'K')
GETTER(org_garratra_constants_Constant, h113, 0, 'K')
GETTER(org_garratra_constants_Constant, h114, 0, 'K')
GETTER(org_garratra_constants_Constant, h115, 0, 'U')
GETTER(org_garratra_constants_Constant, h116, 0, 'U')
GETTER(org_garratra_constants_Constant, h117, 0, 'U')
GETTER(org_garratra_constants_Constant, h118, 0, 'K')
GETTER(org_garratra_constants_Constant, h119, 5, 'K')

/* Getters declared in org.garratra.constants.ConstantV2 */
GETTER(org_garratra_constants_ConstantV2, h0, 0, 'B')
GETTER(org_garratra_constants_ConstantV2, h1, 1, 'K')
GETTER(org_garratra_constants_ConstantV2, h2, 0, 'K')
GETTER(org_garratra_constants_ConstantV2, h3, 1, 'K')
GETTER(org_garratra_constants_ConstantV2, h4, 1, 'K')

