package com.selrotix.infoport.vip.view;

/**
 * 发出的消息: the same list as MyReceiveFragment, asked with type "2".
 */
public class MySendFragment extends MyReceiveFragment {

    @Override
    protected String getType() {
        // The list is asked with type "2", sent messages, in place of the received ones.
        return "2";
    }
}
