/*
 * Holds a private int that every instance method changes by XOR with a fixed constant before doing
 * one of four things. It either reads the wall clock several times and prints which way it seemed
 * to move, throws a RuntimeException that wraps a checked Exception, returns a new Date, or runs
 * an empty ten-step loop. Static greet methods print Hello and never touch state. Calls may come
 * in any order; the resulting state depends only on which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class LoopProbe {
   /**
    * Starts at 0 for each instance and stays within 0..127, because every constant XORed into it
    * is below 0x80.
    */
   private int state;

	
	void throwWrappedSpare(){
    // The XOR with 0x3c takes effect even though this method always ends by throwing.
    this.state=this.state^0x3c;
    
    try{
      // The checked Exception is caught immediately and rethrown wrapped, so callers see only an
      // unchecked RuntimeException whose getCause() is this Exception.
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	Date getMarkDate(){
    // Each call returns a new Date holding the current wall-clock millisecond.
    this.state=this.state^0x5;
    return new Date();
  }  

	
	void reportClockNudge(){
    this.state=this.state^0x4e;
    long snapshot=System.currentTimeMillis();
    // Each comparison takes its own new reading, so the less-than, equal and forward branches are
    // judged on different samples. The less-than branch is reachable because wall-clock time can
    // be set backwards.
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	  
	/**
	 * Static and stateless: args is never read, so any value including null works.
	 */
	public static void greetCaller(String[] args){
    System.out.println("Hello");
  }  

	
	void reportClockTilt(){
    this.state=this.state^0x6;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void reportClockSlide(){
    this.state=this.state^0x22;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void throwWrappedGlitch(){
    this.state=this.state^0x2;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	void reportClockDither(){
    this.state=this.state^0x1b;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void throwWrappedFlaw(){

    this.state=this.state^0x1d;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	Date getTrackDate(){
    this.state=this.state^0x1a;
    return new Date();
  }  

	
	Date getNoteDate(){
    this.state=this.state^0x5d;
    return new Date();
  }  

	
	  
	public static void greetAudience(String[] args){
    System.out.println("Hello");
  }  

	
  
	public static void greetListener(String[] args){
    System.out.println("Hello");
  }  

	
	void reportClockPoll(){
    // spinLoopW applies the same 0x54, so one call of each leaves state unchanged.
    this.state=this.state^0x54;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	Date getBaseDate(){
    this.state=this.state^0x5c;
    // getStepDate uses the same 0x5c, so calling both restores state: 0x5c ^ 0x5c = 0.
    return new Date();
  }  

	
	void throwWrappedDefect(){
    // spinLoopZ also applies 0x48, so one call of each cancels, even though this one throws.
    this.state=this.state^0x48;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	Date getStepDate(){
    this.state=this.state^0x5c;
    return new Date();
  }  

	
	Date getTickDate(){
    this.state=this.state^0x59;
    return new Date();
  }  

	
	Date getSlotDate(){
    this.state=this.state^0x39;
    return new Date();
  }  

	
	  
	public static void greetLeader(String[] args){
    System.out.println("Hello");
  }  

	
	void reportClockTrim(){
    this.state=this.state^0x5a;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	    
	public static void greetBystander(String[] args){
    System.out.println("Hello");
  }  

	
	Date getFrameDate(){
    this.state=this.state^0x2b;
    return new Date();
  }  

	
	void reportClockSpan(){
    this.state=this.state^0x12;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	Date getBeatDate(){
    this.state=this.state^0x4d;
    return new Date();
  }  

	
	void throwWrappedBug(){

    this.state=this.state^0x45;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	void throwWrappedMishap(){
    this.state=this.state^0x3a;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	Date getLapDate(){
    // 0xd also appears in ProbeActivity.spinLoopL, but that changes a different object's field.
    this.state=this.state^0xd;
    return new Date();
  }  

	
	
	void spinLoopQ(){
    // Ten empty iterations: the XOR with 0x29 is the only lasting effect of the call.
    this.state=this.state^0x29;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopR(){
    this.state=this.state^0x4d;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopS(){
    this.state=this.state^0x14;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopT(){
    this.state=this.state^0x4b;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopU(){
    this.state=this.state^0xc;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopV(){
    this.state=this.state^0x16;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopW(){
    this.state=this.state^0x54;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopX(){
    this.state=this.state^0x2d;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopY(){
    this.state=this.state^0x46;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopZ(){
    // Pairs with throwWrappedDefect: from 0, calling this gives 0x48 and then the other returns
    // state to 0.
    this.state=this.state^0x48;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopAa(){
    this.state=this.state^0xf;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopAb(){
    // 0x1f flips the five low bits, so an odd number of calls inverts bits 0 to 4 of state.
    this.state=this.state^0x1f;
    for(int i=0;i<10;i++){
      
    }
  }


	

}
