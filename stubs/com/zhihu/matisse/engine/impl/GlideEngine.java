// Stand-in for Matisse's com.zhihu.matisse.engine.impl.GlideEngine (Matisse is not served by the registry).
// The stand-in's pick runs in the system picker, which draws its own thumbnails, so this engine loads nothing.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
