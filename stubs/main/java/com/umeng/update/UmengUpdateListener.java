/*
 * Stand-in for Umeng's update SDK (see UmengUpdateAgent): the listener that receives an answer.
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
