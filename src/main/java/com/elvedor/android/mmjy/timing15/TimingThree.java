/*
 * Each instance method XORs one per-instance int with a fixed mask and then does one fixed step:
 * create a Date for now, compare clock readings and print the outcome, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. Static methods print a greeting and
 * use neither the int nor their argument. No method calls another, so any order of calls works,
 * and only the set of methods called an odd number of times decides the int's value.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimingThree {
    /**
     * Starts at 0; only XOR updates reach it. Example: currentDate0 then compareClock1 gives 0x56
     * ^ 0x4 = 0x52.
     */
    private int state;

    Date currentDate0() {
        state ^= 0x56;
        return new Date();
    }

    void compareClock1() {
        // The toggle comes first, then up to three wall-clock readings are compared against the
        // first one, and exactly one of three lines is printed.
        state ^= 0x4;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock2() {
        state ^= 0x33;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; args is never used and no state changes.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x4e;
        return new Date();
    }

    void throwFailure7() {
        // Runs before the throw, so the 0x7 toggle is kept even though this method only ever exits
        // by exception.
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wraps the checked Exception so callers see a RuntimeException whose getCause holds
            // the "Failed" message.
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        state ^= 0x25;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x62;
        return new Date();
    }

    Date currentDate13() {
        // Each call yields a new Date set to the current millisecond.
        state ^= 0x5f;
        return new Date();
    }

    void throwFailure14() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure16() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate18() {
        state ^= 0x59;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate21() {
        state ^= 0x49;
        return new Date();
    }

    void compareClock23() {
        state ^= 0x3c;
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate25() {
        state ^= 0x1e;
        return new Date();
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure28() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate31() {
        state ^= 0x45;
        return new Date();
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        state ^= 0x29;
        return new Date();
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        state ^= 0x3b;
        return new Date();
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    void loopEmpty12() {
        state ^= 0x37;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty4() {
        // The loop has an empty body and runs ten times; only this XOR leaves any trace.
        state ^= 0x63;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty26() {
        state ^= 0x2d;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty39() {
        state ^= 0x48;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty35() {
        state ^= 0x27;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty32() {
        state ^= 0x3f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty29() {
        state ^= 0x5b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty6() {
        state ^= 0x1c;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty10() {
        state ^= 0x43;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty22() {
        state ^= 0x3e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void loopEmpty11() {
        // 0x54 also appears in no other method of this class, so only a second call to this same
        // method undoes it.
        state ^= 0x54;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
