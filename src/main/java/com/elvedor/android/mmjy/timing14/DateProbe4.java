/*
 * Holds the same four kinds of instance action as its sibling classes: clock comparison with
 * printing, a fresh Date, a thrown wrapped exception and an empty counting loop. Each is preceded
 * by an XOR of its own constant into one private int. Nine static methods alongside them only
 * print a greeting. The int is the sole shared state, and after any run it equals the XOR of the
 * constants of methods called an odd number of times, whatever the call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

/**
 * Each instance keeps its own checksum, so two DateProbe4 objects never see each other's updates.
 */
public class DateProbe4 {
    /**
     * Several constants repeat: 0xd in checkClockDrift1 and checkClockDrift3, 0x27 in
     * checkClockDrift6 and spinWait7, and 0x4 in currentDate6, spinWait6 and spinWait12. Each such
     * pair cancels, so currentDate6 then spinWait12 on a fresh instance leaves 0.
     */
    private int checksum;
    /**
     * Each call allocates a new Date holding the current time, so two calls within one millisecond
     * can return equal but distinct objects.
     */
    Date currentDate1() {
        checksum ^= 0x45;
        return new Date();
    }
    /**
     * The first read is kept in date, and the two comparisons each take a fresh read, so up to
     * three distinct times are involved in choosing the message.
     */
    void checkClockDrift1() {
        checksum ^= 0xd;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            // Reached only when the second read was not smaller; equality here means the clock
            // still shows the same millisecond as the first read.
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    Date currentDate2() {
        checksum ^= 0x34;
        return new Date();
    }
    Date currentDate3() {
        checksum ^= 0x30;
        return new Date();
    }
    /**
     * args is ignored and no field is touched, so any argument, null included, gives the same
     * output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift2() {
        checksum ^= 0x5;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void checkClockDrift3() {
        checksum ^= 0xd;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate4() {
        checksum ^= 0x54;
        return new Date();
    }
    void checkClockDrift4() {
        checksum ^= 0x36;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    /**
     * Control never reaches the end: the inner throw is caught at once and rethrown as a
     * RuntimeException carrying it as cause, so a caller sees an unchecked exception on every
     * call.
     */
    void throwWrapped1() {
        checksum ^= 0x14;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped2() {
        checksum ^= 0x16;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift5() {
        checksum ^= 0xc;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    void throwWrapped3() {
        checksum ^= 0x29;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate5() {
        checksum ^= 0x25;
        return new Date();
    }
    void throwWrapped4() {
        checksum ^= 0x3f;
        try {
            throw new Exception ("Failed");
        }
        catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate6() {
        checksum ^= 0x4;
        return new Date();
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift6() {
        checksum ^= 0x27;
        long date = System.currentTimeMillis();
        if( System.currentTimeMillis() < date ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else { 
            if( System.currentTimeMillis() == date ) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A counter runs from 0 to 9 with an empty body; apart from the XOR, nothing observable
     * happens.
     */
    void spinWait1() {
        checksum ^= 0x4d;
        for(int x=0; x<10; x++);
    }
    void spinWait2() {
        checksum ^= 0x42;
        for(int x=0; x<10; x++);
    }
    void spinWait3() {
        checksum ^= 0x41;
        for(int x=0; x<10; x++);
    }
    void spinWait4() {
        checksum ^= 0x1c;
        for(int x=0; x<10; x++);
    }
    void spinWait5() {
        checksum ^= 0x33;
        for(int x=0; x<10; x++);
    }
    void spinWait6() {
        checksum ^= 0x4;
        for(int x=0; x<10; x++);
    }
    void spinWait7() {
        checksum ^= 0x27;
        for(int x=0; x<10; x++);
    }
    void spinWait8() {
        checksum ^= 0x23;
        for(int x=0; x<10; x++);
    }
    void spinWait9() {
        checksum ^= 0x5b;
        for(int x=0; x<10; x++);
    }
    void spinWait10() {
        checksum ^= 0x56;
        for(int x=0; x<10; x++);
    }
    void spinWait11() {
        checksum ^= 0x11;
        for(int x=0; x<10; x++);
    }
    void spinWait12() {
        checksum ^= 0x4;
        for(int x=0; x<10; x++);
    }
    void spinWait13() {
        checksum ^= 0x5d;
        for(int x=0; x<10; x++);
    }
    void spinWait14() {
        checksum ^= 0x2c;
        for(int x=0; x<10; x++);
    }
    /**
     * After spinWait14 (0x2c) on a fresh instance, this call leaves checksum at 0x2c ^ 0x39 =
     * 0x15.
     */
    void spinWait15() {
        checksum ^= 0x39;
        for(int x=0; x<10; x++);
    }
}
