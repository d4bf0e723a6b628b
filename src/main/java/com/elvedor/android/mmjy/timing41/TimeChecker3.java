/*
 * Plain helper class with no Android dependencies. Its instance methods each flip a private int
 * mixState by XOR with a fixed constant, then either return a new Date, print a comparison of
 * successive currentTimeMillis readings, spin an empty loop, or throw a RuntimeException wrapping
 * a checked Exception. The static sayHello methods print a fixed greeting and ignore their String
 * array. No method returns or branches on mixState or calls another method, so calls may come in
 * any order. Because XOR is self-inverse, the field's value depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

/**
 * 时间校验工具类。
 */
public class TimeChecker3 {
    // 干扰/混淆状态字段
    private int mixState = 0;

    // 干扰函数 dateOne：日期一。
    Date dateOne() {
        // On a fresh instance this leaves mixState at 0x55; calling dateTwo next gives 0x55 ^ 0x5C
        // = 0x09.
        this.mixState ^= 0x55;
        return new Date();
    }

    // 干扰函数 checkTimeOrderA：时间基准校验（单调检测）。
    void checkTimeOrderA() {
        this.mixState ^= 0x3F;
        // The baseline is read once, and each comparison below makes its own further read, so
        // three instants are involved.
        long baseline = System.currentTimeMillis();
        // Wall-clock time moves backwards only when the system clock is adjusted, which is the
        // only way this branch is taken.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 干扰函数 dateTwo：日期二。
    Date dateTwo() {
        this.mixState ^= 0x5C;
        return new Date();
    }

    // 干扰函数 sayHelloG：打印问候。
    public static void sayHelloG(String[] args) {
        // Static and ignores args; printing the greeting is its only effect.
        System.out.println("Hello");
    }

    // 干扰函数 sayHelloH：打印问候。
    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 throwWrappedC：异常包装失败测试。
    void throwWrappedC() {
        // The XOR happens before the throw, so the change to mixState persists even though the
        // method always exits by exception.
        this.mixState ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method throw without a throws clause; the RuntimeException's cause
            // holds the original Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 throwWrappedD：异常包装失败测试。
    void throwWrappedD() {
        this.mixState ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 checkTimeOrderB：时间基准校验（单调检测）。
    void checkTimeOrderB() {
        this.mixState ^= 0x60;
        // Nested if/else that behaves exactly like the else-if chain in checkTimeOrderA, with 0x60
        // as its constant.
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 sayHelloI：打印问候。
    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 sayHelloJ：打印问候。
    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 checkTimeOrderC：时间基准校验（单调检测）。
    void checkTimeOrderC() {
        this.mixState ^= 0x02;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 throwWrappedE：异常包装失败测试。
    void throwWrappedE() {
        // 0x62 is also used by throwWrappedK, so calling both (each exception caught by the
        // caller) leaves mixState unchanged.
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 sayHelloK：打印问候。
    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 throwWrappedF：异常包装失败测试。
    void throwWrappedF() {
        this.mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 sayHelloL：打印问候。
    public static void sayHelloL(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 throwWrappedG：异常包装失败测试。
    void throwWrappedG() {
        // Shares 0x09 with checkTimeOrderF; from 0x00, throwWrappedG gives 0x09 and
        // checkTimeOrderF brings it back to 0x00.
        this.mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 checkTimeOrderD：时间基准校验（单调检测）。
    void checkTimeOrderD() {
        this.mixState ^= 0x28;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 throwWrappedH：异常包装失败测试。
    void throwWrappedH() {
        this.mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 dateThree：日期三。
    Date dateThree() {
        this.mixState ^= 0x22;
        return new Date();
    }

    // 干扰函数 throwWrappedI：异常包装失败测试。
    void throwWrappedI() {
        this.mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 throwWrappedJ：异常包装失败测试。
    void throwWrappedJ() {
        // 0x58 also appears in throwWrappedN, so one call to each cancels out.
        this.mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 checkTimeOrderE：时间基准校验（单调检测）。
    void checkTimeOrderE() {
        this.mixState ^= 0x2E;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 throwWrappedK：异常包装失败测试。
    void throwWrappedK() {
        this.mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 checkTimeOrderF：时间基准校验（单调检测）。
    void checkTimeOrderF() {
        this.mixState ^= 0x09;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 dateFour：日期四。
    Date dateFour() {
        // Uses 0x5A, not the 0xB of the same-named method in TimingActivity; each class keeps its
        // own mixState field.
        this.mixState ^= 0x5A;
        return new Date();
    }

    // 干扰函数 throwWrappedL：异常包装失败测试。
    void throwWrappedL() {
        this.mixState ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 checkTimeOrderG：时间基准校验（单调检测）。
    void checkTimeOrderG() {
        this.mixState ^= 0x33;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    // 干扰函数 sayHelloM：打印问候。
    public static void sayHelloM(String[] args) {
        System.out.println("Hello");
    }

    // 干扰函数 dateFive：日期五。
    Date dateFive() {
        // Returns a new Date each time; two calls within one millisecond give equal but distinct
        // objects.
        this.mixState ^= 0x0A;
        return new Date();
    }

    // 干扰函数 dateSix：日期六。
    Date dateSix() {
        this.mixState ^= 0x3B;
        return new Date();
    }

    // 干扰函数 dateSeven：日期七。
    Date dateSeven() {
        this.mixState ^= 0x63;
        return new Date();
    }

    // 干扰函数 throwWrappedM：异常包装失败测试。
    void throwWrappedM() {
        this.mixState ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 checkTimeOrderH：时间基准校验（单调检测）。
    void checkTimeOrderH() {
        // Example: baseline 5000, the less-than read gives 5000, then the equality read gives
        // 5001, so the forward message prints although the first two reads matched.
        this.mixState ^= 0x0C;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 干扰函数 sayHelloN：打印问候。
    public static void sayHelloN(String[] args) {
        // Static; ignores args and only prints.
        System.out.println("Hello");
    }

    // 干扰函数 throwWrappedN：异常包装失败测试。
    void throwWrappedN() {
        this.mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 干扰函数 spinIdleJ：空转占位。
    void spinIdleJ() {
        // The empty loop has no observable effect, leaving the 0x54 flip as the method's only
        // result.
        this.mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleK：空转占位。
    void spinIdleK() {
        this.mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleL：空转占位。
    void spinIdleL() {
        this.mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleM：空转占位。
    void spinIdleM() {
        this.mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 干扰函数 spinIdleN：空转占位。
    void spinIdleN() {
        // Applying 0x3C twice restores mixState, so an even number of spinIdleN calls has no net
        // effect.
        this.mixState ^= 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }
}
