/*
 * Groups small, independent routines: static printers that write one fixed line, plus instance
 * methods that return dates, compare clock readings, throw wrapped failures or run short counting
 * loops. Each instance method first XORs its own constant into the private state field and then
 * does its work; the static methods never touch it. XOR gives the same result in any order, so
 * state ends as the XOR of the masks of the methods called an odd number of times. No method calls
 * another, so callers need no particular order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TaskRunner {
    /**
     * Starts at 0 by Java's default. Every mask in this class is below 0x80, so the value always
     * stays within 0 to 127 and XOR can never overflow it.
     */
    private int state;

    /**
     * The array is never read, so null, empty or any contents give the same single output line.
     * Being static, it needs no instance and leaves state alone.
     */
    public static void printGreeting1(String name[]) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String name[]) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // From 0 this gives 5, and a second call brings state back to 0, because XOR with the same
        // mask undoes itself.
        state ^= 5;
        // Each call builds a new Date for the moment of construction, with millisecond precision,
        // so a caller can change the returned object without affecting later calls.
        return new Date();
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // The mask is applied before the throw, so the change to state stays even though every
        // call ends in an exception.
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method skip a throws
            // clause. Callers receive a RuntimeException whose getCause is the original exception
            // with message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        // From 0, this mask 0x56 followed by checkClock2's 0x10 gives 0x46, and checkClock3 then
        // returns state to 0.
        state ^= 0x56;
        // The baseline is read only once. Each test below calls currentTimeMillis again, so the
        // two tests compare against two separate, later readings.
        long lastTime = System.currentTimeMillis();
        // This branch runs only if system time was set back between the baseline and this read,
        // because currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             // Example: lastTime is 1000 and the first test reads 1000, which is not less. If the
             // second test then reads 1001, it is not equal either, so the forward message prints
             // instead.
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 0x1C;
        return new Date();
    }

    public static void printGreeting5(String type[]) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 0x10;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        // This mask, 0x46, is the same one checkClock3 uses, so calling both in either order
        // leaves state unchanged.
        state ^= 0x46;
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0x46;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] values) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String name[]) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        state ^= 8;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x30;
        return new Date();
    }

    void throwFailure4() {
        state ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x34;
        return new Date();
    }

    void checkClock5() {
        state ^= 0x1A;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String type[]) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] name) {
        System.out.println("Hello");
    }

    void checkClock6() {
        state ^= 0xA;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x58;
        return new Date();
    }

    void checkClock7() {
        state ^= 0x53;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x44;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x25;
        return new Date();
    }

    public static void printGreeting11(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x13;
        return new Date();
    }

    void checkClock8() {
        state ^= 0xB;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis()<lastTime) {
             System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==lastTime) {
             System.out.println("Time stood still!");
        } else {
             System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        state ^= 0x49;
        int i = 0;
        // Counts i from 0 to 10, which is ten passes. The counter is local, so nothing outlives
        // the loop except the state change above.
        while (i<10) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 0x58;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop3() {
        // Uses 8, the same mask as checkClock4, so that pair cancels out.
        state ^= 8;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 0x2A;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 0x35;
        int i = 0;
        while (i<10) {
            i++;
        }
    }

    void spinLoop6() {
        state ^= 0x33;
        int i = 0;
        while (i<10) {
            i++;
        }
    }
}
