/*
 * Collects independent instance methods that each XOR a constant into the register field before
 * one small action. The action is printing how two or three clock readings compare, creating a new
 * Date, throwing a wrapped exception, or spinning ten empty iterations. The static printHello
 * methods print a fixed word without touching the register. No method depends on another's result
 * or on call order. The register's final value is the XOR of the constants of all methods called
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateLoopProbe {

    /**
     * Starts at 0; e.g. checkClockTime3 then raiseFailure4 gives 16 ^ 79 = 95.
     */
    private int register;

    void checkClockTime3() {
        register ^= 16;
        // Baseline reading; the two comparisons below each take their own fresh reading, so up to
        // three clock reads happen per call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            // Printed only if the wall clock was set backwards between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            // Printed when the else-if read still equals start, meaning both fell in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        register ^= 79;
        try {
            // Thrown right after the XOR, so the register's change persists even though the method
            // never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper frees callers from declaring the checked exception, which
            // remains available as the cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockTime5() {
        // Shares 83 with spinLoop25, so calling both leaves the register unchanged.
        register ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6() {
        register ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        register ^= 94;
        // A new Date object per call, stamped with the current millisecond; the XOR of 94 does not
        // affect it.
        return new Date();
    }

    void raiseFailure9() {
        register ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure10() {
        register ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, reads neither args nor the register, so null args still produces the output.
     */
    public static void printHello11(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void checkClockTime12() {
        register ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate13() {
        register ^= 32;
        return new Date();
    }

    void raiseFailure14() {
        register ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure15() {
        register ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime16() {
        // raiseFailure39 applies the same 39, so one call of each, with the exception caught,
        // cancels out.
        register ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello18(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void checkClockTime19() {
        register ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure20() {
        // Constant 43 also appears in spinLoop21, so those two calls together restore the
        // register.
        register ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello22(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    Date currentDate23() {
        register ^= 2;
        return new Date();
    }

    public static void printHello24(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    public static void printHello27(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    public static void printHello29(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    Date currentDate30() {
        register ^= 34;
        return new Date();
    }

    Date currentDate31() {
        register ^= 4;
        return new Date();
    }

    void checkClockTime32() {
        register ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello33(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    public static void printHello34(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    Date currentDate35() {
        register ^= 69;
        return new Date();
    }

    Date currentDate36() {
        register ^= 93;
        return new Date();
    }

    void checkClockTime37() {
        // Shares 88 with spinLoop7; e.g. register 16 becomes 16 ^ 88 = 72, and spinLoop7 then
        // returns it to 16.
        register ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure38() {
        register ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure39() {
        register ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop25() {
        register ^= 83;
        // The loop counter is local and the body empty, so after ten iterations only the XOR of 83
        // remains.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        register ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop1() {
        register ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop0() {
        // XOR with 48 flips bits 4 and 5, e.g. 0 becomes 48 and 48 returns to 0.
        register ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop17() {
        register ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        register ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop28() {
        register ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop26() {
        register ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop21() {
        // The last method of the class; like the other spinLoop methods its only lasting effect is
        // the XOR, here with 43.
        register ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
