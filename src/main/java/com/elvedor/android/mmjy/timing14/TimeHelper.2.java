/*
 * Each instance method flips bits of one private int with a fixed XOR mask and then does one of
 * four things: returns a new Date, throws a wrapped exception, compares clock readings and prints
 * a verdict, or runs an empty ten-step loop. The static sayHello methods only print a line. No
 * method calls another, so that int is the only shared state. XOR undoes itself, so the int's
 * final value depends only on how often each mask was applied, not on the order of calls. Nothing
 * in the class reads the int back.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeHelper {
    /**
     * Starts at 0 for each new instance. Each XOR toggles the mask's bits, so a value is undone by
     * applying the same mask again: 0 ^ 0x35 = 0x35, and 0x35 ^ 0x35 = 0.
     */
    private int counter;

    Date currentDate1() {
        // The toggle happens before the Date is built, so it stays applied even if the caller
        // discards the result.
        counter ^= 0x35;
        // new Date() records the current wall-clock millisecond when it is constructed. Every call
        // returns a separate mutable instance, so a caller that changes one does not affect later
        // results.
        Date date = new Date();
        return date;
    }

    /**
     * Being static, it cannot touch counter. args is never read, so it may be null or empty. Each
     * call writes "Hello" plus a line separator to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure1() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally.
        counter ^= 0x43;
        try {
            // Throwing and catching a checked Exception locally, then wrapping it, lets a method
            // with no throws clause fail with an unchecked RuntimeException. Its getCause() is the
            // original "Failed" exception.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        counter ^= 0x19;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        counter ^= 0x1c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        counter ^= 0x1f;
        Date date = new Date();
        return date;
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        counter ^= 0x2d;
        Date date = new Date();
        return date;
    }

    Date currentDate4() {
        counter ^= 0x21;
        Date date = new Date();
        return date;
    }

    void raiseFailure4() {
        counter ^= 0x29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        counter ^= 0x36;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        counter ^= 0x53;
        Date date = new Date();
        return date;
    }

    void raiseFailure6() {
        counter ^= 0x47;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        counter ^= 0x3b;
        Date date = new Date();
        return date;
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift1() {
        counter ^= 0x3b;
        // The baseline is wall-clock time, which a system time change can move backward. That is
        // the only way the first branch below can be taken.
        long preTime = System.currentTimeMillis();
        // Each condition reads the clock again, so up to three readings are taken. With preTime
        // 1000: a reread of 1000 skips this branch. A second reread of 1000 prints the standstill
        // line. A second reread of 1001 falls through to the last branch.
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        counter ^= 0x2e;
        Date date = new Date();
        return date;
    }

    void raiseFailure7() {
        counter ^= 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        counter ^= 0xa;
        Date date = new Date();
        return date;
    }

    Date currentDate9() {
        counter ^= 0x56;
        Date date = new Date();
        return date;
    }

    void raiseFailure8() {
        counter ^= 0x57;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        counter ^= 0x2a;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure9() {
        counter ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        counter ^= 0x23;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        // Uses the same mask 0x35 as currentDate1, so calling both once leaves counter where it
        // started.
        counter ^= 0x35;
        Date date = new Date();
        return date;
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure10() {
        counter ^= 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        counter ^= 0x4c;
        long preTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < preTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == preTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure11() {
        counter ^= 0x14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure12() {
        counter ^= 0x59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        counter ^= 0x12;
        Date date = new Date();
        return date;
    }

    void busyWait1() {
        counter ^= 0x2c;
        // The loop body is empty and i is local, so the XOR above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait2() {
        counter ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait3() {
        counter ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait4() {
        counter ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait5() {
        counter ^= 0x2b;
        // Like the other busyWait methods, it returns after ten empty iterations. Only the 0x2b
        // toggle remains.
        for (int i = 0; i < 10; i++) {
        }
    }
}
