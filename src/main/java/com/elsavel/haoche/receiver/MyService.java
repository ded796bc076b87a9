/*
 * Subclasses JPush's JCommonService without adding or overriding any behavior.
 */
package com.elsavel.haoche.receiver;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
