/*
 * Every instance method first XORs its own constant into the private int field and then does one
 * small fixed job. The jobs are: comparing repeated System.currentTimeMillis readings and printing
 * which way time seemed to move, returning a new Date, running an empty ten-step loop, or throwing
 * a RuntimeException that wraps a checked Exception. The static sayHello methods touch no state
 * and only print. Because XOR commutes and undoes itself, the field's value after any run of calls
 * depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateTimeProbeA {
    /**
     * Starts at 0 like any int field. Calling checkClockDrift1 (0x60) and then spinLoop1 (0x09)
     * leaves 0x69, and a second checkClockDrift1 brings it back to 0x09.
     */
    private int mixValueA;

    /**
     * Static and ignores args, so any array, even null, is accepted; it prints one line and cannot
     * reach the instance field.
     */
    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }

    /**
     * Toggles the field by 0x60 and then reads the wall clock up to three times. The message
     * reflects those readings, not a monotonic timer.
     */
    void checkClockDrift1(){
        mixValueA ^= 0x60;
        long t0 = System.currentTimeMillis();
        // Each comparison takes a fresh reading. A backward step of the system clock takes the
        // first branch. Otherwise that reading is dropped, and a third reading decides between
        // "stood still" (still equal to t0) and "moving forward". Reads within one millisecond
        // often match, so the middle branch is reachable.
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2(){
        mixValueA ^= 0x1e;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3(){
        mixValueA ^= 0x5a;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4(){
        mixValueA ^= 0x9;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5(){
        mixValueA ^= 0x3b;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6(){
        mixValueA ^= 0x30;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7(){
        mixValueA ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8(){
        // Uses 0x9, the same constant as checkClockDrift4 and spinLoop1, so any two of these calls
        // cancel on the field: 0x9 ^ 0x9 = 0.
        mixValueA ^= 0x9;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9(){
        mixValueA ^= 0x25;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 0x32 and returns a Date for the current instant. Each call makes a new object, so
     * calling setTime on one result leaves the others unchanged.
     */
    Date currentDate1(){
        mixValueA ^= 0x32;
        Date now = new Date();
        return now;
    }

    Date currentDate2(){
        mixValueA ^= 0x61;
        Date now = new Date();
        return now;
    }

    Date currentDate3(){
        mixValueA ^= 0x5c;
        Date now = new Date();
        return now;
    }

    Date currentDate4(){
        mixValueA ^= 0x43;
        Date now = new Date();
        return now;
    }

    Date currentDate5(){
        mixValueA ^= 0x2f;
        Date now = new Date();
        return now;
    }

    Date currentDate6(){
        mixValueA ^= 0x56;
        Date now = new Date();
        return now;
    }

    Date currentDate7(){
        mixValueA ^= 0x26;
        Date now = new Date();
        return now;
    }

    Date currentDate8(){
        mixValueA ^= 0x54;
        Date now = new Date();
        return now;
    }

    /**
     * The XOR with 0x9 is the only lasting effect of this method.
     */
    void spinLoop1(){
        mixValueA ^= 0x9;
        int c = 10;
        // The semicolon ends the for statement, so i runs from 0 to 9 with an empty body, and the
        // braces after it form a separate empty block that runs once.
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop2(){
        mixValueA ^= 0x20;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop3(){
        mixValueA ^= 0x15;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop4(){
        mixValueA ^= 0x14;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop5(){
        mixValueA ^= 0x53;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop6(){
        mixValueA ^= 0x2a;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop7(){
        mixValueA ^= 0x52;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop8(){
        mixValueA ^= 0x63;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop9(){
        mixValueA ^= 0x47;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop10(){
        mixValueA ^= 0xb;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop11(){
        // Shares 0x53 with spinLoop5, so calling both restores the field's earlier value.
        mixValueA ^= 0x53;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    /**
     * Never returns normally, and the 0x62 toggle is applied before the throw, so it stays in
     * place.
     */
    void throwFailure1(){
        mixValueA ^= 0x62;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // Wrapping the checked Exception lets the method omit a throws clause. Callers receive
            // a RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFailure2(){
        mixValueA ^= 0xd;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure3(){
        mixValueA ^= 0x13;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure4(){
        mixValueA ^= 0x29;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure5(){
        mixValueA ^= 0x2d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * As in the other throwFailure methods, a caller that catches the exception still sees the
     * field toggled by 0x51.
     */
    void throwFailure6(){
        mixValueA ^= 0x51;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

}
