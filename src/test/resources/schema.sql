create table item(id int auto_increment primary key, name varchar(9));
insert into item(name) values('a'),('b'),('c');
