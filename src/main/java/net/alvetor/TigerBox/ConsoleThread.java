/*
 * Carries text written into a pipe over to the UI thread one line at a time. Callers write to the
 * stream from getOut(). run() blocks on readLine and appends each line to the manager's cmdBuff
 * for the UI loop to print. It stops when the pipe ends or fails.
 */
package net.alvetor.TigerBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

class ConsoleThread extends Thread {
	
	SDIMgr myMgr;
	private PipedInputStream pis = new PipedInputStream();
	private PipedOutputStream pos;
	private BufferedReader reader = new BufferedReader(new InputStreamReader(pis));
	private boolean run = true;
	
	public ConsoleThread( SDIMgr sdimgr ) throws IOException{
		myMgr = sdimgr;
		// Connects the pipe, so bytes written to pos become readable from pis.
		pos = new PipedOutputStream( pis );
	}

	public PipedOutputStream getOut(){
		return pos;
	}

	public void run(){
		String line = null;
		while (run) {
			try {
				// 通过阻塞函数readLine()读取一行
				line = reader.readLine();
			} catch (IOException ioe) {
				break;
			}
			// 如果读到的字符串为null,说明数据结束,则退出循环
			if (line == null)
				break;
			// 交给主线程输出
			myMgr.cmdBuff.add( line );
			// Wakes the UI thread, which may be asleep in MainFrame's loop waiting for events.
			myMgr.output.getDisplay().wake();

		}
	}

   public boolean isRun() {
	   return run;
   }

   public void setRun(boolean run) {
    // run is checked only after readLine returns, so a blocked thread stops on the next line or
    // when the pipe ends.
    this.run = run;
   }
 }
