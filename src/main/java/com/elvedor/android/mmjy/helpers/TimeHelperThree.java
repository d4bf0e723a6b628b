/*
 * Collects independent actions of the same kinds as its sibling helpers: static "Hello" printers,
 * and instance methods that each XOR a fixed mask into a private state field. After the XOR, an
 * instance method either returns a new Date, runs an empty ten-step loop, compares repeated clock
 * readings, or throws a RuntimeException wrapping a checked one. State is the only thing shared
 * between calls, and since XOR is commutative, the order of calls never changes its final value.
 */
package com.elvedor.android.mmjy.helpers;

import java.util.Date;

public class TimeHelperThree {

    /**
     * Defaults to 0. Masks repeat across methods: checkClock12 and checkClock25 both use 0x5c, so
     * calling that pair leaves state as it was.
     */
    private int state;

    /**
     * Static and independent of args; it neither reads nor changes any instance's state.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure1() {
        // The mask is applied first, so state changes even though this method always ends by
        // throwing.
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The caller receives an unchecked RuntimeException whose cause is the checked
            // Exception with message "Failed", so no throws clause is required.
            throw new RuntimeException(e);
        }
    }

    void loopTen2() {
        state ^= 0x30;
        // The loop header ends in a semicolon, so the body is empty and i just runs 0 through 9.
        for(int i = 0; i < 10; i++);
    }

    Date newDate3() {
        state ^= 0x60;
        // Each call yields a distinct Date stamped with the current time in milliseconds.
        return new Date();
    }

    Date newDate4() {
        state ^= 0x4b;
        return new Date();
    }

    void throwFailure5() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTen7() {
        state ^= 0x52;
        for(int i = 0; i < 10; i++);
    }

    Date newDate8() {
        state ^= 0x2e;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure10() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
        state ^= 0x27;
        // The first of up to three clock readings; the two conditions below each read the clock
        // again.
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            // Taken only if the second reading is earlier than start, as when the system time is
            // set back.
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            // Example: start is 5000, the second read is 5000 and the third is 5000, so this
            // prints. If the third read is 5001, the final else prints instead.
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock12() {
        state ^= 0x5c;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure13() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        state ^= 0x9;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock15() {
        state ^= 0x64;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure16() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure17() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTen18() {
        state ^= 0x58;
        for(int i = 0; i < 10; i++);
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure20() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock21() {
        state ^= 0x15;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void loopTen22() {
        state ^= 0x3c;
        for(int i = 0; i < 10; i++);
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure24() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock25() {
        state ^= 0x5c;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    void loopTen26() {
        state ^= 0x4d;
        for(int i = 0; i < 10; i++);
    }

    void checkClock27() {
        state ^= 0x35;
        final long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

    Date newDate28() {
        // Chaining with newDate29 from 0 gives 0x2f, then 0x2f ^ 0x0c = 0x23.
        state ^= 0x2f;
        return new Date();
    }

    Date newDate29() {
        state ^= 0xc;
        return new Date();
    }

    Date newDate30() {
        state ^= 0x45;
        return new Date();
    }

    void loopTen31() {
        state ^= 0x4a;
        for(int i = 0; i < 10; i++);
    }

    void loopTen32() {
        state ^= 0x2b;
        for(int i = 0; i < 10; i++);
    }

    Date newDate33() {
        state ^= 0x22;
        return new Date();
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure36() {
        // Together with throwFailure37's 0x22, running both from 0 yields 0x24 ^ 0x22 = 0x06,
        // whichever runs first.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure37() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTen38() {
        state ^= 0x29;
        // Ten empty iterations; after the XOR, the method has no effect outside its own frame.
        for(int i = 0; i < 10; i++);
    }

    void checkClock39() {
        state ^= 0x3b;
        final long start = System.currentTimeMillis();
        // Same clock comparison as the other checkClock methods, under this method's own mask,
        // 0x3b.
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else System.out.println("Ok, time still moving forward");
    }

}
