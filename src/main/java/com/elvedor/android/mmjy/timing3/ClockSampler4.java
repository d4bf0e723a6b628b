/*
 * Holds clock helpers that each act alone. Some return a new Date for the current moment, and some
 * print whether later System.currentTimeMillis readings were behind, equal to or ahead of a
 * baseline. Many methods always throw a RuntimeException wrapping a checked Exception, and there
 * are eight ten-pass empty loops and static Hello printers. Each instance method first XORs its
 * own constant into the private mixState field, which is the one piece of state they share. No
 * method takes arguments or hands data to another, so call order doesn't matter.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * 时钟采集者
 */
public class ClockSampler4 {
    /**
     * Each instance starts at 0. Toggling 0x4b then 0x3e gives 0x75, and repeating either toggle
     * undoes it.
     */
    private int mixState;

    /**
     * Throws every time. The checked Exception is caught and wrapped, so callers see a
     * RuntimeException with the Failed Exception as its cause.
     */
    void throwFault() {
        mixState ^= 0x4b;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        mixState ^= 0x3e;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello once and ignores args; being static, it leaves every instance's mixState alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwCrash() {
        mixState ^= 0x5d;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void throwBreak() {
        mixState ^= 0x57;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline reading, then compares it with fresh readings in each test. A backwards
     * result needs the system clock to be set back between the calls.
     */
    void checkClockSkip() {
        mixState ^= 0x3d;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        // The equality test makes its own call. With baseline 2000, a second reading of 2000 and a
        // third of 2000 print stood still, while a third reading of 2001 prints moving forward.
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current moment; every call allocates its own object.
     */
    Date sampleDate() {
        mixState ^= 0x5b;
        return new Date();
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mixState ^= 0x63;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockSkip; only the mixState constant differs.
     */
    void checkClockLoop() {
        mixState ^= 0x1;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFlag() {
        mixState ^= 0x1f;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwSignal() {
        mixState ^= 0xd;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The result is printed, not returned, so callers learn nothing in code.
     */
    void checkClockPulse() {
        mixState ^= 0x5d;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        mixState ^= 0x21;
        // 检查系统的毫秒时间
        long currentMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        // 检查当前时间
        else if (System.currentTimeMillis() == currentMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwFault, it never returns; callers must catch RuntimeException to keep going.
     */
    void throwBroken() {
        mixState ^= 0x1e;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void throwTrap() {
        mixState ^= 0x37;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new current Date after toggling mixState.
     */
    Date readDate() {
        mixState ^= 0x1e;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0xc;
        return new Date();
    }

    void throwRelay() {
        mixState ^= 0x10;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x54;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 0x15;
        return new Date();
    }

    void throwHalt() {
        mixState ^= 0x1b;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        mixState ^= 0x17;
        return new Date();
    }

    void throwStop() {
        mixState ^= 0xa;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWarn() {
        mixState ^= 0x4a;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDrop() {
        mixState ^= 0x5e;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps and rethrows on every call, with the original Exception kept as the cause.
     */
    void throwPanic() {
        mixState ^= 0x3d;
        try {
            throw new java.lang.Exception("Failed");
        } catch(java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        mixState ^= 0x2a;
        return new Date();
    }

    /**
     * Runs ten empty passes, i from 0 through 9. The count is in iterations, so the elapsed time
     * varies by machine.
     */
    void busyWaitOne()  {
        mixState ^= 0xe;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitTwo()  {
        mixState ^= 0x17;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitThree()  {
        mixState ^= 0x4d;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitFour()  {
        mixState ^= 0x29;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitFive()  {
        mixState ^= 0x2e;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitSix()  {
        mixState ^= 0x3b;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    void busyWaitSeven()  {
        mixState ^= 0x1d;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }

    /**
     * Last of the loops; like the others, its only lasting effect is the mixState toggle.
     */
    void busyWaitEight()  {
        mixState ^= 0x59;
        long delay = 10;
        // 延时
        for (int i = 0; i < delay; i++)  {

        }
    }
}
