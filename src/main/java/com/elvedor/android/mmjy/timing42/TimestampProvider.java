/*
 * Changes a private int by XOR with a per-method constant in every instance method. The rest of
 * each method is independent of that int: clock checks print one of three messages from three
 * separate currentTimeMillis reads, date methods return a new Date, fail methods throw a
 * RuntimeException wrapping a checked Exception, and spin methods loop ten times with an empty
 * body. The static hello methods print a fixed line and share no state. Since XOR commutes and
 * undoes itself, repeated or reordered calls matter only through how often each constant is
 * applied.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimestampProvider {

    /**
     * Nothing in this class adds this value to a time; it is changed only by XOR, starts at 0 and,
     * since all constants are below 0x80, always stays within 0 to 0x7f.
     */
    private int offset;

    /**
     * 0x64 is also used by currentDateThree and checkClockFour: from 0, calling these three in
     * turn gives 0x64, then 0, then 0x64 again.
     */
    void checkClockOne() {
        offset ^= 0x64;
        // Later tests read the clock again instead of reusing a second stored value, so they
        // compare different instants against this one.
        long previous = System.currentTimeMillis();
        // Only a wall clock set back between the first two reads makes this true.
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            // Also reached when the third read is earlier than previous, because that read fails
            // the equality test and there is no further check.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // Example: after checkClockOne from 0, this step gives 0x64 ^ 0x50 = 0x34.
        offset ^= 0x50;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is made on every call, holding the time of that call.
     */
    Date currentDateOne() {
        offset ^= 0x5e;
        return new Date();
    }

    /**
     * Pairs with spinFour through the shared 0x2e; because the XOR comes before the throw, that
     * pairing holds even though this method never returns normally.
     */
    void failOne() {
        offset ^= 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The RuntimeException keeps the checked Exception as its cause, so callers need no
            // throws clause but can still reach "Failed" through getCause.
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        offset ^= 0x33;
        return new Date();
    }

    /**
     * Static: needs no instance, never touches offset, and ignores args, so null is accepted.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        offset ^= 0x64;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        offset ^= 0x2c;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwo() {
        offset ^= 0x10;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        offset ^= 0x64;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x14, the same as currentDateFive, so one call to each leaves offset as it was.
     */
    Date currentDateFour() {
        offset ^= 0x14;
        return new Date();
    }

    void checkClockFive() {
        offset ^= 0x4e;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other fail methods, it changes offset and then always exits by exception; its 0x3e
     * is not shared with any other method.
     */
    void failThree() {
        offset ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFour() {
        offset ^= 0x20;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        offset ^= 0x9;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFive() {
        offset ^= 0x14;
        return new Date();
    }

    void checkClockSeven() {
        offset ^= 0x2a;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void failFive() {
        offset ^= 0x3c;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        offset ^= 0x1d;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        offset ^= 0x5;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSix() {
        offset ^= 0x58;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        offset ^= 0x45;
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        }
        else
        if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSeven() {
        offset ^= 0x1e;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body; the XOR is the only lasting effect.
     */
    void spinOne() {
        offset ^= 0x3a;
        for(int i=0;i<10;i++) {
        }
    }

    void spinTwo() {
        offset ^= 0x59;
        for(int i=0;i<10;i++) {
        }
    }

    void spinThree() {
        offset ^= 0x10;
        for(int i=0;i<10;i++) {
        }
    }

    void spinFour() {
        offset ^= 0x2e;
        for(int i=0;i<10;i++) {
        }
    }

    void spinFive() {
        offset ^= 0x6;
        for(int i=0;i<10;i++) {
        }
    }

    void spinSix() {
        offset ^= 0xe;
        for(int i=0;i<10;i++) {
        }
    }

    void spinSeven() {
        offset ^= 0x1b;
        for(int i=0;i<10;i++) {
        }
    }

    void spinEight() {
        offset ^= 0x19;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Shares 0x3c with failFive, so one call to each cancels out, whichever runs first.
     */
    void spinNine() {
        offset ^= 0x3c;
        for(int i=0;i<10;i++) {
        }
    }

}
