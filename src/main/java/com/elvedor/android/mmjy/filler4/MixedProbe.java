/*
 * Groups independent instance methods that each toggle bits of a private int with a fixed XOR
 * constant. Each then does one fixed action: return a fresh Date, sample the clock three times and
 * print a message chosen by comparing the samples, always throw a RuntimeException around a
 * checked Exception, or loop ten times with an empty body. Static sayHello methods only print.
 * Nothing is shared apart from state, and no method depends on another, so order of calls never
 * matters. Repeating a method undoes its effect on state.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class MixedProbe{
    /**
     * Example: from 0, currentDate1 (0x11) then currentDate2 (0x3d) gives 0x2c. That equals
     * currentDate7's constant, so calling currentDate7 next returns state to 0.
     */
    private int state;
    void checkClockOrder1(){
        state^=0x4b;
        long t1=System.currentTimeMillis();
        // This compares a second clock read with t1. The == test below takes a third read, so a
        // later reading jump between them can skip straight to the else branch.
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate1(){
        state^=0x11;
        // A new mutable Date per call; the caller owns it outright because nothing here keeps a
        // reference to it.
        return new Date();
    }
    Date currentDate2(){
        state^=0x3d;
        return new Date();
    }
    Date currentDate3(){
        state^=0x2b;
        return new Date();
    }
    void rethrowAsRuntime1(){
        state^=0x61;
        // The exception is thrown and caught in the same method purely to produce a checked cause.
        // The method therefore ends with a RuntimeException every time, after state has already
        // been toggled.
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate4(){
        state^=0x2d;
        return new Date();
    }
    Date currentDate5(){
        state^=0x27;
        return new Date();
    }
    /**
     * Static, so it neither reads nor changes state. The args array is ignored, so any value, null
     * included, just prints Hello.
     */
    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }
    Date currentDate6(){
        state^=0x47;
        return new Date();
    }
    void checkClockOrder2(){
        state^=0x1c;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }
    void checkClockOrder3(){
        state^=0x16;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello4(String[] args){
        System.out.println("Hello");
    }
    void rethrowAsRuntime2(){
        state^=0x4c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate7(){
        state^=0x2c;
        return new Date();
    }
    Date currentDate8(){
        state^=0xd;
        return new Date();
    }
    public static void sayHello5(String[] args){
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }
    void rethrowAsRuntime3(){
        // XOR with 4 flips only bit 2. From 0x2c, state becomes 0x28.
        state^=4;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate9(){
        state^=0x41;
        return new Date();
    }
    void checkClockOrder4(){
        state^=0x3d;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello7(String[] args){
        System.out.println("Hello");
    }
    void rethrowAsRuntime4(){
        state^=0x29;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate10(){
        state^=0x25;
        return new Date();
    }
    void checkClockOrder5(){
        state^=0x3f;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate11(){
        state^=0x19;
        return new Date();
    }
    void checkClockOrder6(){
        state^=0x41;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder7(){
        // The constant is applied before any clock read, so state changes whichever message is
        // printed.
        state^=0x59;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime5(){
        state^=0xe;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate12(){
        state^=0x58;
        return new Date();
    }
    Date currentDate13(){
        state^=0x60;
        return new Date();
    }
    void rethrowAsRuntime6(){
        state^=0x2c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHello8(String[] args){
        System.out.println("Hello");
    }
    void spinDelay1(){
        state^=0x57;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay2(){
        // 9 flips bits 0 and 3. From 0, state becomes 9, and a second call brings it back to 0.
        state^=9;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay3(){
        state^=0x55;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay4(){
        state^=0x54;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay5(){
        state^=0x56;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay6(){
        // As in the other spinDelay methods, the loop leaves nothing observable behind, so XORing
        // 0xb into state is the whole effect of the call.
        state^=0xb;
        for(int i = 0; i < 10; i++){}
    }
}
