/*
 * Small independent instance methods each XOR a fixed constant into the private state field. Each
 * then returns a new Date, compares successive clock readings and prints the result, throws a
 * RuntimeException wrapping a checked one, or runs an empty ten-step loop. The static sayHello
 * methods print a greeting and never touch state. No method here calls another, so any call order
 * works, and state records only whether each method ran an odd or even number of times.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ErrorProbe{
    /**
     * Int default 0. All constants XORed in here are below 0x80 and this field is private, so
     * state always stays in the range 0 to 127.
     */
    private int state;
    /**
     * Never returns normally. The throw inside the try is always caught, and the handler always
     * leaves the method with a RuntimeException whose cause is that exception.
     */
    void rethrowAsRuntime1(){
        state^=0x51;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }
    Date currentDate1(){
        state^=0x46;
        return new Date();
    }
    Date currentDate2(){
        state^=0x37;
        return new Date();
    }
    Date currentDate3(){
        state^=0x38;
        return new Date();
    }
    void rethrowAsRuntime2(){
        // currentDate6 uses the same constant 5, so calling rethrowAsRuntime2 and currentDate6
        // once each restores state.
        state^=5;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder1(){
        state^=0x4a;
        long t1=System.currentTimeMillis();
        // The < test and the == test below each make their own call to currentTimeMillis, so they
        // may see different values.
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate4(){
        state^=0x58;
        // Each call builds a separate Date, so dates from two calls compare equal only when both
        // calls fell in the same millisecond.
        return new Date();
    }
    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }
    Date currentDate5(){
        state^=0x11;
        return new Date();
    }
    void rethrowAsRuntime3(){
        state^=0x5a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void rethrowAsRuntime4(){
        state^=0x2b;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate6(){
        state^=5;
        return new Date();
    }
    void checkClockOrder2(){
        state^=0x1e;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate7(){
        state^=0x4c;
        return new Date();
    }
    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }
    void rethrowAsRuntime5(){
        state^=4;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDate8(){
        state^=0x43;
        return new Date();
    }
    void rethrowAsRuntime6(){
        state^=0x63;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHello4(String[] args){
        // Prints Hello whatever args holds, even null, because args is never read.
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args){
        System.out.println("Hello");
    }
    void checkClockOrder3(){
        state^=0x22;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime7(){
        state^=0x3a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void rethrowAsRuntime8(){
        state^=0x59;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder4(){
        state^=0x35;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate9(){
        // 0xe flips bits 1 to 3. Starting from 0x51, state becomes 0x5f.
        state^=0xe;
        return new Date();
    }
    Date currentDate10(){
        state^=0x50;
        return new Date();
    }
    Date currentDate11(){
        state^=0x47;
        return new Date();
    }
    Date currentDate12(){
        state^=2;
        return new Date();
    }
    void rethrowAsRuntime9(){
        state^=0x3c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockOrder5(){
        state^=0x48;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis()==t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowAsRuntime10(){
        state^=0x4f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void spinDelay1(){
        state^=0x33;
        // The empty loop does no work that can be seen from outside, so after the call only the
        // XOR on state has changed.
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay2(){
        state^=0x11;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay3(){
        // Flipping only bit 0 means each call switches state between odd and even.
        state^=1;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay4(){
        state^=0x18;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay5(){
        state^=0x37;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay6(){
        state^=0x52;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay7(){
        state^=0x16;
        for(int i = 0; i < 10; i++){}
    }
    void spinDelay8(){
        state^=8;
        for(int i = 0; i < 10; i++){}
    }
}
