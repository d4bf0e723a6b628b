/*
 * Offers clock, date, failure and loop probes over a private checksum. Each instance method XORs a
 * constant into checksum, then compares fresh clock reads with a stored one and prints the result,
 * returns a new Date, throws a wrapped failure, or runs a ten-step empty loop. Static banner
 * methods print Hello and ignore their arguments. Because each mask toggles bits, the field
 * reflects how often each mask was applied, so calls in any order give the same final value.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class SkewMonitor {

    /**
     * The combined effect is plain XOR: from 0, checkSkew then probeSkew gives 0x41 ^ 0x24 = 0x65,
     * and auditSkew then fetchInstant, which reuse those masks, bring it back to 0.
     */
    private int checksum;

    void checkSkew() {
        checksum ^= 0x41;

        long past = System.currentTimeMillis();

        // The condition calls currentTimeMillis again rather than comparing two saved values, so
        // each test sees a different instant. Only a backwards step of the system clock after past
        // was read makes the first branch true, and reads in the same millisecond choose the
        // middle branch.
        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            // Runs when the second read was not below past and the third read differed from past.
            // The third read is not tested for being smaller, so a clock setback at that point
            // also prints this message.
            System.out.println( "Ok, time still moving forward");
        }
    }

    void probeSkew() {
        checksum ^= 0x24;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void testSkew() {
        checksum ^= 0x12;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * The XOR lands before the throw, so checksum keeps the 0x27 flip even though the call never
     * returns normally; every exception-throwing method here works this way.
     */
    void throwStall() {
        checksum ^= 0x27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Catching and rewrapping converts the checked Exception into an unchecked one, so no
            // throws clause is needed; getCause on the thrown exception returns the Exception with
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void crashStall() {
        checksum ^= 0x2E;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns its own new Date at the current millisecond, so changes a caller makes to
     * it reach no one else.
     */
    Date fetchSkew() {
        checksum ^= 0x39;

        return new Date();
    }

    void traceSkew() {
        checksum ^= 0x06;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * 0x0F equals 0x07 ^ 0x08, so after takeInstant and queryInstant from 0, one call here brings
     * checksum back to 0 before the exception is thrown.
     */
    void failStall() {
        checksum ^= 0x0F;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStall() {
        checksum ^= 0x21;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectSkew() {
        checksum ^= 0x33;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void explodeStall() {
        checksum ^= 0x64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditSkew() {
        checksum ^= 0x41;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date fetchInstant() {
        checksum ^= 0x24;

        return new Date();
    }

    void scanSkew() {
        checksum ^= 0x35;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * watchSkew uses the same 0x3C mask, so one call to each cancels.
     */
    void compareSkew() {
        checksum ^= 0x3C;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x59 is also gaugeSkew's, so the pair restores checksum.
     */
    Date pickInstant() {
        checksum ^= 0x59;

        return new Date();
    }

    void trackSkew() {
        checksum ^= 0x03;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch checksum; args may be null because it is never read.
     */
    public static void echoBanner(String[] args) {
        System.out.println("Hello");
    }

    Date grabInstant() {
        checksum ^= 0x40;

        return new Date();
    }

    /**
     * holdSkew reuses 0x16, so calling both leaves checksum unchanged despite the throw here.
     */
    void breakSkew() {
        checksum ^= 0x16;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeSkew() {
        checksum ^= 0x59;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date sampleInstant() {
        checksum ^= 0x60;

        return new Date();
    }

    void watchSkew() {
        checksum ^= 0x3C;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void markSkew() {
        checksum ^= 0x4D;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    Date takeInstant() {
        checksum ^= 0x07;

        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }

    Date queryInstant() {
        checksum ^= 0x08;

        return new Date();
    }

    void measureSkew() {
        checksum ^= 0x3E;

        long past = System.currentTimeMillis();

        if(System.currentTimeMillis() < past) {
            System.out.println( "Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == past) {
            System.out.println("Time stood still!");
        } else {
            System.out.println( "Ok, time still moving forward");
        }
    }

    void breakStall() {
        checksum ^= 0x3D;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body and fixed bound of ten mean the loop changes nothing, so the only lasting
     * effect is the 0x10 flip; run time is not tied to the clock or to any input.
     */
    void spinStall() {
        checksum ^= 0x10;

        for(int i = 0; i < 10; i++) {

        }
    }

    void holdSkew() {
        checksum ^= 0x16;

        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseStall() {
        checksum ^= 0x07;

        for(int i = 0; i < 10; i++) {

        }
    }

    void waitStall() {
        checksum ^= 0x0C;

        for(int i = 0; i < 10; i++) {

        }
    }

    void holdStall() {
        checksum ^= 0x22;

        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * 0x21 is also raiseStall's mask, so the pair cancels even though raiseStall ends by throwing.
     */
    void sleepStall() {
        checksum ^= 0x21;

        for(int i = 0; i < 10; i++) {

        }
    }

    /**
     * An odd number of calls leaves the 0x61 bits flipped, and an even number restores them.
     */
    void burnStall() {
        checksum ^= 0x61;

        for(int i = 0; i < 10; i++) {

        }
    }
}
