/*
 * Holds the same five kinds of routine as the other classes here: a static greeting, a wall-clock
 * comparison that prints one of three lines, a method returning a new Date, an empty ten-step
 * loop, and a method that always throws a wrapped exception. Each instance method XORs a fixed
 * constant into the private state field before its main action, so state records which methods ran
 * an odd number of times. Nothing reads one method's result in another, so no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Per-object and starting at 0; only XOR changes it, so each method is its own inverse with
     * respect to this field.
     */
    private int state;

    void throwFailure0() {
        // Toggled even though the method then throws, and never restored on that path.
        state ^= 0x3f;

        try {
            // Caught right away by the catch below; only the wrapping RuntimeException, with this
            // Exception as its cause, leaves the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a distinct Date set to the moment of the call, so two results compare equal
     * only if taken in the same millisecond.
     */
    Date currentDate2() {
        state ^= 0x40;

        return new Date();
    }

    void spinLoop3() {
        state ^= 0x2;

        // Ten passes with no body do nothing further, so the XOR is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate4() {
        state ^= 0x59;

        return new Date();
    }

    void checkTimeDirection5() {
        state ^= 0x34;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        // Wall-clock readings can go backwards if the system clock is reset between them, which is
        // the only way the first branch runs; same-millisecond readings print the second line.
        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop6() {
        state ^= 0x8;

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop8() {
        state ^= 0x64;

        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate9() {
        state ^= 0x3e;

        return new Date();
    }

    Date currentDate10() {
        state ^= 0x49;

        return new Date();
    }

    void checkTimeDirection11() {
        state ^= 0x7;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        // Shares 0x48 with spinLoop26, so calling both on one object cancels out.
        state ^= 0x48;

        return new Date();
    }

    void spinLoop14() {
        state ^= 0x3c;

        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate15() {
        state ^= 0x11;

        return new Date();
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection17() {
        state ^= 0xa;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        state ^= 0x2f;

        return new Date();
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection21() {
        state ^= 0x21;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection22() {
        state ^= 0x19;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate23() {
        state ^= 0x12;

        return new Date();
    }

    void spinLoop24() {
        state ^= 0x52;

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop26() {
        state ^= 0x48;

        for (int i = 0; i < 10; i++) {

        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate28() {
        state ^= 0xe;

        return new Date();
    }

    void throwFailure29() {
        state ^= 0x33;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method signature stay free of checked
            // exceptions while still handing the original as the cause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate30() {
        state ^= 0x1e;

        return new Date();
    }

    Date currentDate31() {
        state ^= 0x55;

        return new Date();
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure33() {
        state ^= 0x5e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection34() {
        state ^= 0x27;

        long timeFromBoot = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();

        if (currentTime < timeFromBoot)
            System.out.println("Time travelling, woo hoo!");
        else if (currentTime == timeFromBoot)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate35() {
        // Shares 0x3a with spinLoop39, so one call to each leaves state as it was.
        state ^= 0x3a;

        return new Date();
    }

    Date currentDate36() {
        state ^= 0x42;

        return new Date();
    }

    void spinLoop37() {
        state ^= 0x35;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop38() {
        state ^= 0x3b;

        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop39() {
        // After spinLoop38 on a fresh object, this gives 0x3b ^ 0x3a = 0x01.
        state ^= 0x3a;

        for (int i = 0; i < 10; i++) {

        }
    }
}
