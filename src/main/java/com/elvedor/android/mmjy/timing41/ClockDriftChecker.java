/*
 * Independent instance methods that each flip bits of one private int by XOR with a fixed
 * constant, then do one small thing: throw, return the current Date, run an empty ten-step loop,
 * or compare clock reads and print which way time moved. The static methods print a greeting and
 * leave the int alone. No method calls another, so the int is all they share. Because XOR is
 * commutative and self-inverse, its final value depends only on which methods ran an odd number of
 * times, not on their order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockDriftChecker {
    
    /**
     * Starts at 0 by Java default and is changed only by XOR, so calling the same method twice
     * restores it: 0 ^ 0x63 = 0x63, then 0x63 ^ 0x63 = 0. Each update is an unsynchronized
     * read-modify-write, so threads sharing one instance must coordinate themselves.
     */
    private int state;

    void raiseFailure0() {
        // The XOR runs before the throw, so the field change survives even though this method
        // never returns normally.
        this.state = this.state ^ 0x63;
        try {
            // The checked Exception is caught at once and rethrown wrapped in an unchecked
            // RuntimeException, which is why no throws clause is needed. Callers see a
            // RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure1() {
        this.state = this.state ^ 0x2a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure3() {
        this.state = this.state ^ 0x61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate4() {
        this.state = this.state ^ 0x32;
        // Each call builds a fresh Date holding the current wall-clock time in milliseconds, so
        // two calls give distinct objects that may still compare equal.
        return new Date();
    }

    void raiseFailure5() {
        this.state = this.state ^ 0x4f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it never touches the field; the args array is not read.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        this.state = this.state ^ 0x41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate10() {
        this.state = this.state ^ 0x61;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure13() {
        this.state = this.state ^ 0x45;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate14() {
        this.state = this.state ^ 0x01;
        return new Date();
    }

    void raiseFailure15() {
        this.state = this.state ^ 0x30;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClock16() {
        this.state = this.state ^ 0x5f;
        // Only this first read is stored; each comparison below reads the clock again, so the two
        // tests use two different later samples.
        long time1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable. Example: time1 = 1000; the first reread gives 1000, not less; the equal
        // test rereads and gets 1001, not equal, so the forward message prints even though the
        // first reread matched time1.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure17() {
        this.state = this.state ^ 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure18() {
        this.state = this.state ^ 0x0d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello21(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        this.state = this.state ^ 0x3f;
        return new Date();
    }

    void raiseFailure23() {
        this.state = this.state ^ 0x55;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure24() {
        this.state = this.state ^ 0x4a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure27() {
        this.state = this.state ^ 0x4c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate28() {
        this.state = this.state ^ 0x0f;
        return new Date();
    }

    Date currentDate29() {
        this.state = this.state ^ 0x3f;
        return new Date();
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure35() {
        this.state = this.state ^ 0x57;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseFailure36() {
        this.state = this.state ^ 0x31;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClock37() {
        // Same pattern as checkClock16, with only the XOR constant different, so which variant ran
        // shows up only in the field.
        this.state = this.state ^ 0x43;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure38() {
        this.state = this.state ^ 0x0f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate39() {
        this.state = this.state ^ 0x24;
        return new Date();
    }

    void spinIdle25() {
        this.state = this.state ^ 0x1e;
        // Ten iterations with an empty body; the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle26() {
        this.state = this.state ^ 0x2f;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle31() {
        this.state = this.state ^ 0x13;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle34() {
        this.state = this.state ^ 0x1c;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle33() {
        this.state = this.state ^ 0x48;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle2() {
        this.state = this.state ^ 0x53;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle32() {
        this.state = this.state ^ 0x1b;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle7() {
        this.state = this.state ^ 0x51;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void spinIdle6() {
        this.state = this.state ^ 0x41;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
