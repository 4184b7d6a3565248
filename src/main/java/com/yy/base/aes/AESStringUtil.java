package com.yy.base.aes;

import com.yy.base.net.NetWorkStringUtil;

/**
 * The request/response text encoding under the name GetUrlUtils and NetWorkRequest call: NetWorkStringUtil's.
 */
public class AESStringUtil extends NetWorkStringUtil {
}
