/*
 * Collects helpers that flip bits of the private probeSeed with a per-method XOR mask before
 * reading the clock, comparing clock readings, throwing a wrapped exception or looping idly. The
 * static greet methods ignore their argument and only print "Hello". Each instance method is
 * self-contained; probeSeed is the only state the methods share. Its final value depends only on
 * which masks were applied an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

/**
 * 时间读取、时间比较与异常包装方法集合。
 */
public class GreetingProbe {

    /**
     * Default 0 for each new instance and private, so only this class's methods change it, each by
     * XOR with its own constant.
     */
    private int probeSeed;

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetAlpha(String[] args) {
        // Static and stateless: args is not read, and the only effect is one line on standard
        // output.
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeDate() {
        // The mask goes in before the Date is built; the returned Date reflects the clock at
        // construction, not the seed.
        probeSeed ^= 0x18;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeClock() {
        probeSeed ^= 0x19;
        // start is the only reading kept; the two tests below each read the clock again instead of
        // reusing one second value.
        long start = System.currentTimeMillis();
        // Given start 5000, this branch needs a later read below 5000, which requires the system
        // clock to have been set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeFailure() {
        // Runs before the exception, so a caller catching the failure still sees probeSeed
        // changed; from 0 it is now 0x20.
        probeSeed ^= 0x20;
        try {
            // Thrown inside the try only so the catch below can wrap it; nothing between throw and
            // catch can run.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws declaration and callers may leave it uncaught.
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeRate() {
        // Shares mask 0x3c with throwProbeSignal: if both run once, their effects cancel and
        // probeSeed keeps its earlier value.
        probeSeed ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeDateAlt() {
        probeSeed ^= 0x2b;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeNow() {
        probeSeed ^= 0x5a;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeSkew() {
        probeSeed ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetKappa(String[] args) {
        // Identical in effect to greetAlpha; every greet method here prints the same single line.
        System.out.println("Hello");
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeCause() {
        // Combines with other masks by XOR: 0x20 from throwProbeFailure followed by 0x02 here
        // gives 0x22.
        probeSeed ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeMarker() {
        probeSeed ^= 0x52;
        return new Date();
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeSync() {
        probeSeed ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbePulse() {
        // Mask 0x44 only sets or clears bits 2 and 6; all other bits of probeSeed keep their
        // values.
        probeSeed ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeIssue() {
        probeSeed ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeShift() {
        probeSeed ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeDateSpare() {
        probeSeed ^= 0x3d;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeValue() {
        probeSeed ^= 0x35;
        return new Date();
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeRate2() {
        // Same three-read comparison as checkProbeClock; the trailing 2 in the name marks no other
        // difference in behaviour.
        probeSeed ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印 Hello。
     *
     * @param args 本次调用附带的参数
     */
    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeTick() {
        probeSeed ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeNotice() {
        probeSeed ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeSignal() {
        // If probeSeed holds 0x3c from checkProbeRate, this mask clears it to 0 just before the
        // wrapped exception escapes.
        probeSeed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeError() {
        probeSeed ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeToken() {
        // 0x5b is not used by any other method in this class, so only a second call to this method
        // undoes it.
        probeSeed ^= 0x5b;
        return new Date();
    }

    /**
     * 返回当前日期。
     *
     * @return 当前系统日期
     */
    Date readProbeDateTag() {
        probeSeed ^= 0x1a;
        return new Date();
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeFault() {
        probeSeed ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 比较两次读取的系统时间并打印结果。
     */
    void checkProbeSync2() {
        probeSeed ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出包装后的运行期异常。
     */
    void throwProbeAbort() {
        probeSeed ^= 0x42;
        try {
            // The message "Failed" is fixed, so every throwing method here produces an
            // indistinguishable cause apart from its stack trace.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleProbeAlpha() {
        probeSeed ^= 0x34;
        // Ten empty iterations; the loop changes no field, so the only effect that outlasts the
        // call is the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleProbeBeta() {
        probeSeed ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleProbeGamma() {
        probeSeed ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 执行一个空循环。
     */
    void idleProbeDelta() {
        probeSeed ^= 0x23;
        // From 0 this yields 0x23; 0x21 from idleProbeGamma followed by this mask leaves 0x02.
        for (int i = 0; i < 10; i++) {
        }
    }

}
