/*
 * Keeps one int per instance that each instance method XORs with its own constant before doing its
 * work. That work is to compare wall-clock readings and print a message, return a new Date, throw
 * a wrapped exception, or run an empty counted loop. The XOR order does not matter, and repeating
 * a constant cancels it, so the field records only how many times, odd or even, each constant was
 * applied. The static hello methods print a fixed line and are unrelated to that state.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TaskProbe {

    /**
     * Starts at 0; idleLoop22 and idleLoop33 both apply 0x24, so after one call to each it is back
     * at 0 if nothing else ran.
     */
    private int checksum;

    /**
     * Static and stateless; args is never read.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        // The field is changed before any clock reading, so it changes once per call whichever
        // message prints.
        checksum ^= 0x27;
        long then = System.currentTimeMillis();
        // Compares the stored reading with a new call; a second read lower than then can happen
        // only if the system wall clock was set back.
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped3() {
        checksum ^= 0x42;
        try {
            // Always thrown and caught at once, so control always reaches the wrapping rethrow.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get an unchecked RuntimeException whose getCause() is the "Failed"
            // exception; checksum has already changed by then.
            throw new RuntimeException(e);
        }
    }

    void failWrapped5() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp6() {
        // Returns a new Date holding the current time in milliseconds; each call gives a distinct
        // object.
        checksum ^= 0x59;
        return new Date();
    }

    void failWrapped7() {
        checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestamp10() {
        // makeTimestamp10 and checkClock39 both use 0x30, so calling both cancels their effect on
        // checksum.
        checksum ^= 0x30;
        return new Date();
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkClock12() {
        checksum ^= 0x11;
        long then = System.currentTimeMillis();
        // Each test calls currentTimeMillis again, so the two tests can see different values. With
        // then = 2000, reads of 2000 and then 2001 skip "Time stood still!" and print the last
        // message.
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock13() {
        checksum ^= 0xb;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock15() {
        checksum ^= 0x41;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestamp18() {
        checksum ^= 0x5f;
        return new Date();
    }

    Date makeTimestamp19() {
        checksum ^= 0x2e;
        return new Date();
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped21() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped23() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        checksum ^= 0x12;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped28() {
        // failWrapped28 is the only method here using 0x21, so a single call always leaves that
        // bit pattern applied once.
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp29() {
        // Shares 0x51 with failWrapped34. That method throws, but its XOR still runs first, so the
        // pair cancels whether or not the exception is caught.
        checksum ^= 0x51;
        return new Date();
    }

    void checkClock30() {
        checksum ^= 0x37;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped31() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp32() {
        checksum ^= 0x31;
        return new Date();
    }

    void failWrapped34() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped36() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp37() {
        checksum ^= 0x5e;
        return new Date();
    }

    Date makeTimestamp38() {
        checksum ^= 0x26;
        return new Date();
    }

    void checkClock39() {
        // Second user of 0x30, after makeTimestamp10.
        checksum ^= 0x30;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoop22() {
        // Only the XOR has a lasting effect, because the loop body is empty and i is local.
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop4() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop27() {
        checksum ^= 0x23;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop35() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop33() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop14() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop17() {
        // Last idle loop: XORs 0x5b, then runs ten empty passes, i from 0 to 9.
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++)
            ;
    }
}
