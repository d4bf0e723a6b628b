/*
 * A plain class with no Android types. Its instance methods toggle one private int with fixed XOR
 * masks and then return a new Date, throw a RuntimeException wrapping a checked one, compare clock
 * readings and print the result, or loop ten times doing nothing. The static sayHello methods
 * print a fixed line and never see instance state. The methods are independent, so they can be
 * called in any order. Because XOR undoes itself, the int ends up the same whatever order the
 * toggles happen in.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateUtil {
    /**
     * Begins at 0. Each method XORs its own constant into it, and nothing in the class reads it
     * back.
     */
    private int counter;

    Date currentDate1() {
        // Applied before construction, so even an unused Date leaves the toggle in place.
        counter ^= 0x4e;
        // A new mutable Date holding the current wall-clock time in milliseconds. A different
        // object is returned on every call.
        Date date = new Date();
        return date;
    }

    Date currentDate2() {
        counter ^= 0x1f;
        Date date = new Date();
        return date;
    }

    void raiseFailure1() {
        // This toggle of 0x60 survives because it runs before the exception is thrown.
        counter ^= 0x60;
        try {
            // The checked Exception is caught right away and rethrown as a RuntimeException, so
            // callers need no throws clause. getCause() returns the "Failed" exception.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        counter ^= 0x1c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        counter ^= 0x55;
        Date date = new Date();
        return date;
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        counter ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        // Mask 0x1 flips only the lowest bit: 0 becomes 1, and calling again makes it 0.
        counter ^= 0x1;
        Date date = new Date();
        return date;
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        counter ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        counter ^= 0x41;
        Date date = new Date();
        return date;
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift1() {
        counter ^= 0x39;
        // A system clock change can set wall-clock time backward between reads, which is the only
        // route into the time-travel branch.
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

    Date currentDate6() {
        counter ^= 0x42;
        Date date = new Date();
        return date;
    }

    void checkClockDrift2() {
        counter ^= 0x26;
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

    Date currentDate7() {
        counter ^= 0x15;
        Date date = new Date();
        return date;
    }

    void raiseFailure5() {
        counter ^= 0x2c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        counter ^= 0x31;
        Date date = new Date();
        return date;
    }

    Date currentDate9() {
        counter ^= 0x4c;
        Date date = new Date();
        return date;
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        counter ^= 0x5f;
        Date date = new Date();
        return date;
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        counter ^= 0x25;
        Date date = new Date();
        return date;
    }

    void checkClockDrift3() {
        // Same mask 0x3b as busyWait... no: this mask differs from checkClockDrift1's 0x39, so
        // calling both leaves 0x39 ^ 0x3b = 0x02 set.
        counter ^= 0x3b;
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

    Date currentDate12() {
        counter ^= 0x56;
        Date date = new Date();
        return date;
    }

    void raiseFailure6() {
        counter ^= 0x4a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure7() {
        counter ^= 0x29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        counter ^= 0x4;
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

    Date currentDate13() {
        counter ^= 0x45;
        Date date = new Date();
        return date;
    }

    Date currentDate14() {
        counter ^= 0x3d;
        Date date = new Date();
        return date;
    }

    void checkClockDrift5() {
        counter ^= 0x4f;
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

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void busyWait1() {
        counter ^= 0x33;
        // The loop counter is local and the body empty, so the XOR is all this method changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait2() {
        counter ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait3() {
        counter ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait4() {
        // Mask 0x62 sets or clears bits 1, 5 and 6 together: 0 becomes 0x62.
        counter ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait5() {
        counter ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait6() {
        // The final helper toggles by 0x1d and then spins ten empty iterations.
        counter ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
