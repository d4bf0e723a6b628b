/*
 * Holds the same kinds of methods as the other classes in this package, each first XORing its own
 * constant into the checksum field. After that XOR, each method does one thing: it throws a
 * RuntimeException that wraps a checked exception, compares repeated reads of the millisecond
 * clock and prints the result, returns a new Date, or runs an empty loop. The static printHello
 * methods print one line and never touch the field. Calls are independent and may come in any
 * order. The checksum after a sequence depends only on which constants were applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class FailureProbe2 {

    /**
     * Begins at 0; e.g. raiseFailure0 then raiseFailure2 gives 91 ^ 7 = 92. The caller must catch
     * the first exception to reach the second call.
     */
    private int checksum;


    void raiseFailure0() {
        checksum ^= 91;
        // The field was updated on the line above, so even though control always leaves by
        // exception, the XOR with 91 stays in effect.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked means callers need no throws clause; the caught Exception is
            // kept as the cause of the new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime3() {
        checksum ^= 43;
        // The first clock read; each comparison below reads the clock again instead of reusing a
        // single later value.
        long start = System.currentTimeMillis();
        // Can only hold if system time was set back between the two reads, since currentTimeMillis
        // follows the wall clock.
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            // Printed when the read made for the else-if still equals start, i.e. both reads fell
            // within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the else-if read exceeds start, e.g. start 5000 and a later read of
            // 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        // Shares constant 29 with raiseFailure21, so calling both, and catching each throw,
        // returns the field to its prior value.
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        checksum ^= 68;
        // Returns a fresh Date for the current instant; the XOR of 68 happens before construction
        // and has no bearing on the returned time.
        return new Date();
    }

    void raiseFailure7() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; the args array is never dereferenced, so passing
     * null still prints.
     */
    public static void printHello8(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    public static void printHello9(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void raiseFailure10() {
        // The constant 17 is also used by checkClockTime16, so one call of each cancels: 12 ^ 17 ^
        // 17 = 12.
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime11() {
        checksum ^= 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime12() {
        checksum ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure14() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime15() {
        checksum ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime16() {
        checksum ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello17(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void checkClockTime18() {
        // checkClockTime32 applies the same 70, so the two together leave the field as it was,
        // whatever the clock comparisons print.
        checksum ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello20(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void raiseFailure21() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure23() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate24() {
        checksum ^= 13;
        return new Date();
    }

    void raiseFailure25() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello26(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    Date currentDate27() {
        checksum ^= 18;
        return new Date();
    }

    Date currentDate28() {
        checksum ^= 47;
        return new Date();
    }

    void raiseFailure29() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate30() {
        checksum ^= 62;
        return new Date();
    }

    void checkClockTime31() {
        checksum ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime32() {
        checksum ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure33() {
        // Constant 55 is shared with spinLoop1 and spinLoop19; an even number of calls across the
        // three cancels out, while three calls leave 55 applied once, e.g. 0 becomes 55.
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello34(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void checkClockTime35() {
        checksum ^= 21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello36(String[] args) {
        {
            System.out.println("Hello");
        }
    }

    void raiseFailure37() {
        // 100 in binary is 1100100, so this call flips bits 2, 5 and 6 of the field, e.g. 0
        // becomes 100 and 100 becomes 0.
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure38() {
        checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime39() {
        checksum ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < (start)) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == (start)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop13() {
        checksum ^= 74;
        // Ten empty iterations over a local counter; the XOR with 74 is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop1() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop22() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop19() {
        // Repeats spinLoop1's constant, so calling spinLoop1 then this method restores the field:
        // x ^ 55 ^ 55 = x.
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
