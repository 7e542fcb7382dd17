/*
 * Starts the application and runs its one event loop. Besides dispatching events, each pass prints
 * at most one queued console line. The loop ends when the shell is disposed, or when lines are
 * waiting but the console thread has stopped.
 */
package net.alvetor.TigerBox;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * 主框架类
 */

public class MainFrame
{

	public static void main( String [] args )
	{

		/* 主消息循环 */
		Display mainDisp = new Display();

		/* SDI窗体样版 */
		Shell mainSDI = new Shell( mainDisp );

		/* 主窗体类 */
		SDIMgr mainFrame = new SDIMgr( mainSDI );

		/* 显示主窗体 */
		mainSDI.open();

		boolean bisNoSleep = false; /* 是否需要睡眠 */

		/* 消息循环 */
		while ( !mainSDI.isDisposed() )
		{

			/* 需要处理 */
			if ( !mainFrame.cmdBuff.isEmpty() )
			{
				
				// 线程已退出
				if( !mainFrame.ct.isRun() ) break;

				// Skipping sleep while lines remain lets the queue drain between events.
				bisNoSleep = true;
				mainFrame.Output( mainFrame.cmdBuff.getFirst(), false );
				mainFrame.cmdBuff.removeFirst();
			}
			else
			{
				bisNoSleep = false;
			}

			/* 消息传递 */
			if ( !mainDisp.readAndDispatch() && !bisNoSleep )
				mainDisp.sleep(); // 等待消息到来
		}

		/* 销毁所有的资源 */
		mainSDI.dispose();
		// The display is released last, after the shell that belongs to it.
		mainDisp.dispose();

	}

}
