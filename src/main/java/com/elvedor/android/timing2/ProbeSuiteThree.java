/*
 * Provides the same kinds of probes as the other two suite classes: static greeters, date getters,
 * clock-order checks, always-failing paths and empty loops. Every instance method XORs a constant
 * into checksum before its work, making the field a parity record of which methods ran. Several
 * methods here share constants, so some pairs of calls cancel each other out.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ProbeSuiteThree {
    /**
     * Private and per instance; its initial value is 0, and it changes only through the XOR steps
     * in the instance methods.
     */
    private int checksum;

    public static void sayHello0(String[] args) {
        System.out.println( "Hello" );
    }

    void checkClock1() {
        // 88 is this method's contribution, and the three clock reads that follow happen in order.
        // If last = 2000 and later reads return 2000 and then 2000, the first test fails, the
        // second matches, and "Time stood still!" is printed.
        checksum ^= 88;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    Date currentDate3() {
        checksum ^= 31;
        return new Date( );
    }

    void checkClock4() {
        checksum ^= 28;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void failPath5() {
        // The XOR by 93 happens first, so even though this path always throws a RuntimeException
        // wrapping an Exception with the message "Failed", the change to checksum is kept.
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println( "Hello" );
    }

    public static void sayHello7(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath8() {
        checksum ^= 5;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath13() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void failPath14() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    void failPath16() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    Date currentDate17() {
        // Returns a new Date for the moment of the call; its constant 25 appears nowhere else in
        // this class.
        checksum ^= 25;
        return new Date( );
    }

    Date currentDate19() {
        checksum ^= 44;
        return new Date( );
    }

    public static void sayHello21(String[] args) {
        System.out.println( "Hello" );
    }

    void checkClock22() {
        checksum ^= 51;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void checkClock23() {
        // Uses 51, the same constant as checkClock22 and spin11, so any two of these three
        // together give 51 ^ 51 = 0.
        checksum ^= 51;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    public static void sayHello24(String[] args) {
        System.out.println( "Hello" );
    }

    Date currentDate25() {
        checksum ^= 91;
        return new Date( );
    }

    public static void sayHello26(String[] args) {
        System.out.println( "Hello" );
    }

    void failPath27() {
        checksum ^= 99;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    Date currentDate29() {
        checksum ^= 18;
        return new Date( );
    }

    public static void sayHello30(String[] args) {
        System.out.println( "Hello" );
    }

    Date currentDate31() {
        // Same constant 18 as currentDate29, so calling both leaves checksum where it was.
        checksum ^= 18;
        return new Date( );
    }

    void failPath32() {
        checksum ^= 29;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello33(String[] args) {
        System.out.println( "Hello" );
    }

    public static void sayHello34(String[] args) {
        System.out.println( "Hello" );
    }

    Date currentDate35() {
        checksum ^= 77;
        return new Date( );
    }

    void failPath36() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException( ex );
        }
    }

    public static void sayHello37(String[] args) {
        System.out.println( "Hello" );
    }

    void checkClock38() {
        checksum ^= 98;
        long last = System.currentTimeMillis();
        if( System.currentTimeMillis() < last )
            System.out.println( "Time travelling, woo hoo!" );
        else if( System.currentTimeMillis() == last )
            System.out.println( "Time stood still!" );
        else
            System.out.println( "Ok, time still moving forward" );
    }

    void spin2() {
        checksum ^= 43;
        // An empty ten-pass loop, with i going from 0 to 9; the XOR is its only lasting effect.
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin20() {
        checksum ^= 75;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin15() {
        checksum ^= 95;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin10() {
        checksum ^= 60;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin39() {
        // Constant 64 matches failPath14; running both returns checksum to its earlier value.
        checksum ^= 64;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin9() {
        checksum ^= 31;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin28() {
        checksum ^= 73;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin18() {
        checksum ^= 61;
        for (int i= 0; i < 10;i++) {

        }
    }

    void spin11() {
        checksum ^= 51;
        for (int i= 0; i < 10;i++) {

        }
    }

}
