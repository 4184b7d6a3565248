package com.ja.eoito.even;

/**
 * 用于编辑后将之前文本文字清空事件
 */
public class EditPicEven {
}
