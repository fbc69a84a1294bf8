/*
 * Stand-in for the MSA OAID SDK's native library libmsaoaidsec, which LauncherApp loads with
 * System.loadLibrary("msaoaidsec"). The device SDK's library can't run on the host; this one only
 * lets the load succeed. The build compiles it with the machine's gcc (x86_64 or arm64 alike).
 */
int msaoaidsec_stub_loaded(void) { return 1; }
