/*
 * Groups single-method listener interfaces that differ only in the argument passed: none, a
 * String, an int, a raw ArrayList or a raw HashMap.
 */
package com.zq.profile_picture.tools.callback;

import java.util.ArrayList;
import java.util.HashMap;

public class Cilck {

    public interface OnClick{

        void onClick();
    }
    public interface OnClickStr{

        void onCilck(String str);
    }
    public interface OnClickInt{

        void onCilck(int number);
    }
    public interface OnClickList{

        void onCilck(ArrayList list);
    }
    public interface OnClickMap{

        void onCilck(HashMap map);
    }
}
