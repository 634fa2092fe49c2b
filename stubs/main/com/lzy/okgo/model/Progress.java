package com.lzy.okgo.model;

/** Stand-in for OkGo's Progress (see com.lzy.okgo.OkGo): only named in callback signatures. */
public class Progress {
}
