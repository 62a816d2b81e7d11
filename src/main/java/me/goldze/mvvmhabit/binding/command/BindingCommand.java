/*
 * Wraps one of two callbacks, chosen by the constructor used. The execute overload that does not
 * match the supplied callback does nothing.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * 绑定命令：布局中的事件（点击、焦点变化）通过 ViewAdapter 调用 execute。
 */
public class BindingCommand<T> {
    /**
     * Only one of these fields is set; the other stays null.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    /**
     * @param execute 无参数的触发回调
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * @param execute 带泛型参数的触发回调
     */
    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 执行无参数的回调
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参数的回调
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
