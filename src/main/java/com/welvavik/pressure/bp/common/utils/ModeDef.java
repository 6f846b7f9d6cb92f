/*
 * Holds four int constants, 0 to 3, as implicit static final fields of an annotation type.
 */
package com.welvavik.pressure.bp.common.utils;

/**
 * 模式定义注解接口
 * 该接口定义了四种不同的模式常量
 */
public @interface ModeDef {

    int MODE_0 = 0;
    int MODE_1 = 1;
    int MODE_2 = 2;
    int MODE_3 = 3;
}
