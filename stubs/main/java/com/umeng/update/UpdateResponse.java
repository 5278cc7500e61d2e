/*
 * Stand-in for Umeng's update SDK (see UmengUpdateAgent): the server's answer. This replacement
 * never knows a newer version, so it carries nothing.
 */
package com.umeng.update;

public class UpdateResponse {
}
